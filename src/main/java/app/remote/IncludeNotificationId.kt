/*
 * Puts the notification id into the map under the generic "id" key.
 */
package app.remote

import java.util.HashMap

internal class IncludeNotificationId(private val notifId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = notifId
    }
}
