package app.view;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

import app.model.list.ItemSection;
import app.model.list.LoadMoreInfo;
import app.model2.NotificationItem2;
import app.model2.UserProfile2;

/**
 * logSourceId returns a boxed Integer, which may be null. Callers must check before unboxing.
 */
public interface ProfileView extends AuthenticatedView {
    void observeLogSource();

    /**
     * followUser and unfollowUser take the same arguments, and position ties the profile to a list
     * slot.
     */
    void followUser(UserProfile2 profile, int position);

    void loadDonationNotifications(Function1 errorCallback, Function1 successCallback);

    void unfollowUser(UserProfile2 profile, int position);

    void loadMoreDonations(LoadMoreInfo loadMore, Function1 valueCallback, Function1 errorHandler);

    Integer logSourceId();

    void loadMoreNotifications();

    void loadUserNotifications();

    public interface ProfileCallback {
        /**
         * Follow and unfollow results carry the list position so one row can be updated.
         */
        void onFollowed(UserProfile2 user, int position);

        void onItems(ArrayList<NotificationItem2> items, boolean moreAvailable);

        void onLoadError(Throwable error);

        void onMessage(String message);

        void onNetworkError(Throwable error);

        void onSaveError(Throwable error);

        void onSectionError(Throwable error);

        /**
         * onSections passes nextUrl with moreAvailable, so the next page request can use it.
         */
        void onSections(ArrayList<ItemSection<?>> sections, boolean moreAvailable, String nextUrl);

        void onUnfollowed(UserProfile2 user, int position);
    }
}
