/*
 * Writes the wrapped id under the "id" key of a caller-supplied map.
 */
package app.remote

class ExcludeId(private val id: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(exclude: HashMap<String, String>) {
        exclude["id"] = id
    }
}
