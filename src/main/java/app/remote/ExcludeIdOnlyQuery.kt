/*
 * Puts the given id into a request map under the key id.
 */
package app.remote

class ExcludeIdOnlyQuery(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(query: HashMap<String, String>) {
        query["id"] = id
    }
}
