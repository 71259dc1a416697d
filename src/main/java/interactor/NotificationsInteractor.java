package interactor;

import java.util.ArrayList;

import app.model.list.ItemSection;
import app.model2.NotificationItem2;
import app.model2.UserProfile2;

/**
 * The notifications source and the callback it reports to.
 */
public interface NotificationsInteractor {

    /**
     * What the notifications source reports: refreshed and further pages, the sections of the first
     * load with the newest notification id, and follow or unfollow results from the list.
     */
    interface ProfileCallback {
        void onRefreshSuccess(ArrayList<NotificationItem2> items, boolean hasMore);

        void onRefreshError(Throwable e);

        void onLoadMoreError(Throwable e);

        void onContentLoaded(ArrayList<ItemSection<?>> sections, boolean hasMore, String newestId);

        void onFollow(UserProfile2 profile, int position);

        void onUnfollow(UserProfile2 profile, int position);

        void onFollowError(Throwable e);

        void onUnfollowError(Throwable e);

        void onNewestNotificationIds(String newestNotificationIds);
    }
}
