/*
 * Puts groupId under the "id" key of the given map, replacing any earlier value.
 */
package app.remote

class GroupIdIncludeParams(val groupId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["id"] = groupId
    }
}
