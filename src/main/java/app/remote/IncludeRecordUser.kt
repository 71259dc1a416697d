/*
 * Writes a record id and a user id into the map under "recordId" and "userId".
 */
package app.remote

import java.util.HashMap

internal class IncludeRecordUser(
    private val recordId: String,
    private val userId: String
) : (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["recordId"] = recordId
        include["userId"] = userId
    }
}
