package app.callback2;

import app.model.list.PagedList;
import app.model2.UserProfile2;

/**
 * SleepTimerCallback - Status and User Interface
 * 
 * FEATURES:
 * - Status management
 * - User loading and updates
 * - Loading state
 */
public interface SleepTimerCallback extends ContextHolder {
    
    void onStatusChanged(String statusMessage, boolean isTimerActive);
    void setLoading(boolean isLoading);
    /**
     * onError and onFailure share one signature, so a swapped call still compiles.
     */
    void onError(Throwable t);
    void onFailure(Throwable t);
    void onUserUpdated(UserProfile2 user, boolean isCreator);
    void onUsersLoaded(PagedList<UserProfile2> userList);
}
