/*
 * Stores the first notification's id for a first page in the remote repository's cache, keyed by
 * the list placeholder.
 */
package app.remote

import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.model2.NotificationItem3

class CacheFirstItemId2(private val loadMore: LoadMoreInfo?,
                        private val remoteRepository: RemoteRepository) : (PagedList<NotificationItem3>) -> Unit {
    override fun invoke(list: PagedList<NotificationItem3>) {
        // Skipped on later pages (loadMore set), on an empty list, or when the first id is null or
        // empty.
        if (loadMore == null && list.items.isNotEmpty() && !list.items[0].id.isNullOrEmpty()) {
            remoteRepository.cacheRepository.recordNotificationId(list.placeHolder, list.items[0].id!!)
        }
    }
}
