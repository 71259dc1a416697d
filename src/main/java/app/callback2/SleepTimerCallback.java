package app.callback2;

import app.model.list.PagedList;
import app.model2.UserProfile2;

/**
 * SleepTimerCallback - the liked-users sheet: the list, follow states and errors.
 */
public interface SleepTimerCallback extends ContextHolder {
    
    void updateFollowing(String singerId, boolean isFollowing);
    void reloadIfEmpty(boolean force);
    /**
     * showError and logError share one signature, so a swapped call still compiles.
     */
    void showError(Throwable throwable);
    void logError(Throwable throwable);
    void onFollowToggle(UserProfile2 profile, boolean blocked);
    void setLikedList(PagedList<UserProfile2> section);
}
