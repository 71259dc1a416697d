/*
 * Removes every invalid notification item from the paged list in place and returns that same list
 * instance.
 */
package app.remote

import app.model.list.PagedList

import app.model2.NotificationItem2

internal object InvalidItemsFilter : (PagedList<NotificationItem2>) -> PagedList<NotificationItem2> {
    override fun invoke(data: PagedList<NotificationItem2>): PagedList<NotificationItem2> {
        // removeAll mutates items directly; callers holding the list see the filtered contents.
        return data.apply { items.removeAll(InvalidItemFilter) }
    }
}
