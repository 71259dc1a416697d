/*
 * Predicate that is true for notification items whose isValid flag is false.
 */
package app.remote

import app.model2.NotificationItem2

internal object InvalidItemFilter : (NotificationItem2) -> Boolean {
    override fun invoke(it: NotificationItem2): Boolean = !it.isValid
}
