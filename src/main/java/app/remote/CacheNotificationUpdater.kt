/*
 * After a page of donation notifications arrives, records the first item's notification id in the
 * cache repository under that page's placeHolder.
 */
package app.remote

import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.model2.DonationNotification

/**
 * cache notification id updater
 */
class CacheNotificationUpdater(
    private val loadMore: LoadMoreInfo?,
    private val remoteRepository: RemoteRepository
) :
    Function1<PagedList<DonationNotification>, Unit> {
    override fun invoke(fresh: PagedList<DonationNotification>) {
        // Only a page fetched without loadMore info is recorded, and an empty page, a null id or
        // an empty id records nothing.
        if (loadMore == null) {
            if (fresh.items.isNotEmpty()) {
                fresh.items[0].notificationId?.let {
                    if (it.isNotEmpty()) {
                        remoteRepository.cacheRepository.recordNotificationId(
                            fresh.placeHolder, it
                        )
                    }
                }
            }
        }
    }
}
