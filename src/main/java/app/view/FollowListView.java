package app.view;

import java.util.ArrayList;

import app.model2.ActivityNotice;

/**
 * getLogSrcId returns a boxed Integer, which may be null. Unboxing it without a check can throw.
 */
public interface FollowListView extends AuthenticatedView {
    void loadActivities();

    void loadMoreActivities();

    Integer getLogSrcId();

    public interface FollowListCallback {
        void onActionError(Throwable error);

        void onLoadError(Throwable error);

        /**
         * Every list callback carries moreAvailable alongside the data.
         */
        void onLoaded(ArrayList<ActivityNotice> data, boolean moreAvailable);

        void onMore(ArrayList<ActivityNotice> data, boolean moreAvailable);
    }
}
