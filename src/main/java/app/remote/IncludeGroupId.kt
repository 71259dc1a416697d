/*
 * Writes the group id under the generic "id" key, not a group-specific one.
 */
package app.remote

class IncludeGroupId(private val groupId: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["id"] = groupId
    }
}
