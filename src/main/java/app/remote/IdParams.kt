/*
 * Writes the given id under key id into the request parameter map.
 */
package app.remote

class IdParams(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = id
    }
}
