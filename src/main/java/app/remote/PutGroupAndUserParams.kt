/*
 * Fills request parameters with the group id under "id" and the user id under "userId".
 */
package app.remote

class PutGroupAndUserParams(private val groupId: String,
                            private val userId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include.put("id", groupId)
        include.put("userId", userId)
    }
}
