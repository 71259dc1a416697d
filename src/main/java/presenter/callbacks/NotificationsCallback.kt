/*
 * Turns notification, follow and refresh results from the notifications interactor into calls on
 * the presenter and its view, which is cast to SearchCallback for list-specific calls. Flat
 * notification lists are grouped by time before display, and an empty page that still reports more
 * triggers a state refresh instead. The presenter's loading flag is shared: content loads set it,
 * and refresh errors reach the view only while it is false.
 */
package presenter.callbacks

import com.garrato.karaoke.presenter.impl.NotificationsPresenterImpl
import interactor.NotificationsInteractor
import app.model2.NotificationItem2
import app.model2.UserProfile2
import app.model.list.ItemSection
import app.callback2.SearchCallback

class NotificationsCallback(private val presenter: NotificationsPresenterImpl) : NotificationsInteractor.ProfileCallback {

    /**
     * Ends any pending load-more with no error first; with hasMore and an empty list nothing is
     * shown and the presenter refreshes instead.
     */
    override fun onRefreshSuccess(t: ArrayList<NotificationItem2>, hasMore: Boolean) {
        presenter.onLoadMoreComplete(null)
        presenter.view.setLoadingFooter(hasMore)
        if (hasMore) {
            if (t.isEmpty()) {
                presenter.refreshState()
            } else {
                (presenter.view as SearchCallback).onNotificationsLoaded(NotificationsPresenterImpl.groupByTime(presenter, t) as ArrayList<ItemSection<NotificationItem2>>)
            }
        } else {
            (presenter.view as SearchCallback).onNotificationsLoaded(NotificationsPresenterImpl.groupByTime(presenter, t) as ArrayList<ItemSection<NotificationItem2>>)
        }
    }

    override fun onRefreshError(e: Throwable) {
        if (!presenter.loading) {
            (presenter.view as SearchCallback).setLoading(false)
            (presenter.view as SearchCallback).onRefreshFailed(e)
        }
        // Refreshing stops on every error, even when the failure itself is not reported.
        presenter.view.setRefreshing(false)
    }

    override fun onLoadMoreError(e: Throwable) {
        presenter.onLoadMoreComplete(e)
    }

    override fun onContentLoaded(sections: ArrayList<ItemSection<*>>, hasMore: Boolean, newestId: String?) {
        if (presenter.loading) {
            presenter.view.setRefreshing(false)
        }
        // From here on, later refresh errors no longer reach onRefreshFailed; the null call below
        // clears any earlier failure.
        presenter.loading = true
        (presenter.view as SearchCallback).setLoading(false)
        (presenter.view as SearchCallback).onRefreshFailed(null)
        if (hasMore) {
            presenter.view.setLoadingFooter(true)
            if (sections.isEmpty()) {
                presenter.refreshState()
            }
        } else {
            presenter.view.setLoadingFooter(false)
        }
        // The section with placeholder 36 is replaced by its notifications grouped by time
        sections.find { it.placeHolder == 36 }?.let {
            @Suppress("UNCHECKED_CAST")
            val todaySection = NotificationsPresenterImpl.groupByTime(presenter, it.items as ArrayList<NotificationItem2>)
            // Calling remove and then addAll puts the grouped sections at the end of the list, not
            // where the removed section was.
            sections.remove(it)
            sections.addAll(todaySection as ArrayList<ItemSection<*>>)
        }
        (presenter.view as SearchCallback).onResultsLoaded(sections, presenter.shouldShowRemindBanner(), newestId)
    }

    /**
     * The profile is changed in place, then the view redraws it at the given position.
     */
    override fun onFollow(profile: UserProfile2, position: Int) {
        profile.isFollowing = true
        presenter.view.onUserUpdated(profile, position)
    }

    override fun onUnfollow(profile: UserProfile2, position: Int) {
        profile.isFollowing = false
        presenter.view.onUserUpdated(profile, position)
    }

    override fun onFollowError(e: Throwable) {
        presenter.view.onSearchFailed(e)
    }

    override fun onUnfollowError(e: Throwable) {
        presenter.view.onSearchFailed(e)
    }

    override fun onNewestNotificationIds(newestNotificationIds: String) {
        presenter.view.onKeywordChanged(newestNotificationIds)
    }
}
