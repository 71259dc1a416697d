/*
 * Writes a group id and a user id into the map; the group id goes under the generic "id" key.
 */
package app.remote

import java.util.HashMap

internal class IncludeGroupUser(
    private val groupId: String,
    private val userId: String
) : (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["id"] = groupId
        include["userId"] = userId
    }
}
