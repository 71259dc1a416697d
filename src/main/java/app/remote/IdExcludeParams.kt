/*
 * Writes the given id under key id into the map it receives.
 */
package app.remote

class IdExcludeParams(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["id"] = id
    }
}
