/*
 * Runs on a loaded notification page and, when the conditions below hold, stores the first item's
 * id in the cache repository, keyed by the page's placeholder.
 */
package app.remote

import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.model2.NotificationItem2

internal class CacheFirstItemId(
    private val loadMore: LoadMoreInfo?,
    private val repository: RemoteRepository
) : (PagedList<NotificationItem2>) -> Unit {
    override fun invoke(pagedList: PagedList<NotificationItem2>) {
        // Only the first page of placeholder type 39 caches its first item's id
        if (loadMore == null && pagedList.items.isNotEmpty() && pagedList.placeHolder == 39) {
            // isId is true when the id is null or empty, so only a non-empty id gets recorded.
            val isId = pagedList.items[0].id.isNullOrEmpty()
            if (!isId) {
                repository.cacheRepository.recordNotificationId(pagedList.placeHolder, pagedList.items[0].id!!)
            }
        }
    }
}
