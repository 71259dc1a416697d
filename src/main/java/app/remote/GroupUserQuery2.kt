/*
 * Puts the group id under id and the user id under userId in a request map.
 */
package app.remote

class GroupUserQuery2(
        private val groupId: String,
        private val userId: String
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["id"] = groupId
        data["userId"] = userId
    }
}
