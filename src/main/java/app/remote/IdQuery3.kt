/*
 * Puts the given id into a request map under the key id.
 */
package app.remote

class IdQuery3(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["id"] = id
    }
}
