/*
 * Writes the stored id under the "id" key of the given map.
 */
package app.remote

internal
class IdIncludeParams(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["id"] = id
    }
}
