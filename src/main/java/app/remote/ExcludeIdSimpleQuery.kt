/*
 * Puts the given id into a request map under the key id.
 */
package app.remote

class ExcludeIdSimpleQuery(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["id"] = id
    }
}
