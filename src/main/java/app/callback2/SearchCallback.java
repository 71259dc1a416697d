/*
 * Declares a search screen's view callbacks. Users are found or updated at a list position,
 * notification and result sections are delivered, and refresh, keyword and banner state are set.
 * BaseCallback supplies the common error and loading methods.
 */
package app.callback2;

import app.model.list.ItemSection;
import app.model2.NotificationItem2;
import app.model2.UserProfile2;

import java.util.ArrayList;

/**
 * SearchCallback - Search Results Interface
 * 
 * FEATURES:
 * - Results management
 * - Keyword tracking
 * - Refresh handling
 * - User/Notification loading
 */
public interface SearchCallback extends BaseCallback {
    
    void onUserFound(UserProfile2 user, int position);
    void onNotificationsLoaded(ArrayList<ItemSection<NotificationItem2>> sectionList);
    void onSearchFailed(Throwable t);
    void onUserUpdated(UserProfile2 user, int position);
    void onRefreshFailed(Throwable t);
    /**
     * Has the same signature as ViewCallback.setRefreshing, reached through BaseCallback, so one
     * implementing body serves both.
     */
    void setRefreshing(boolean isRefreshing);
    void onKeywordChanged(String query);
    void onResultsLoaded(ArrayList<ItemSection<?>> sectionList, boolean reverse, String keyword);

    void clearItems();

    void showRemindBanner(boolean show);
}
