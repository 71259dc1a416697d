/*
 * Declares feed item deletion, hiding and an info message, plus a nested callback set for feed
 * results.
 */
package app.view;

import app.model2.Beat;
import java.util.ArrayList;

public interface FeedView2 extends AuthenticatedView {
    void deleteFeedItem(String feedId);

    void showFeedInfo(int code, String message);

    void hideFeedItem(String feedId);

    /**
     * Receives a page with a hasMore flag, a refresh with a refreshed flag, a count, and three
     * separate error entry points.
     */
    public interface FeedCallback {
        void onFeedError1(Throwable t);

        void onFeedError2(Throwable t);

        void onFeedPage(ArrayList<Beat> posts, boolean hasMore);

        void onFeedRefresh(ArrayList<Beat> posts, boolean refreshed);

        void onFeedCount(int count);

        void onFeedError3(Throwable t);
    }
}
