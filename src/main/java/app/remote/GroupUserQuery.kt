/*
 * Adds a group id under id and a user id under userId to the query map.
 */
package app.remote

import java.util.HashMap

internal class GroupUserQuery(
    private val groupId: String,
    private val userId: String
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = groupId
        include["userId"] = userId
    }
}
