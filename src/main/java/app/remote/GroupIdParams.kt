/*
 * Writes groupId into the map under "id", overwriting whatever that key held.
 */
package app.remote

class GroupIdParams(val groupId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["id"] = groupId
    }
}
