/*
 * Writes the wrapped id under the "id" key, replacing any earlier value.
 */
package app.remote

class IncludeId(private val id: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["id"] = id
    }
}
