/*
 * Puts the user id into the query map under key id, not under userId.
 */
package app.remote

import java.util.HashMap

internal class UserIdQuery(private val userId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = userId
    }
}
