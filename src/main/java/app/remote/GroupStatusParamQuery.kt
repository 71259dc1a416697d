/*
 * Sets the group id under id and sends the flag as status, 1 for true and 0 for false.
 */
package app.remote

import java.util.HashMap

internal class GroupStatusParamQuery(
    private val groupId: String,
    private val value: Boolean
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = groupId
        include["status"] = if (value) "1" else "0"
    }
}
