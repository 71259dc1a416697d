package app.callback2;

import app.model2.UserProfile2;

import java.util.ArrayList;

/**
 * ArchiveCallback - Archive Interface
 * 
 * FEATURES:
 * - User loading and refresh
 * - Loading state
 * - User toggling
 * - Error handling
 */
public interface ArchiveCallback extends ContextHolder {
    
    /**
     * Loads and refreshes both pass a flag alongside the list, and the two paths stay in separate
     * methods.
     */
    void onUsersLoaded(ArrayList<UserProfile2> userList, boolean isLoad);
    void onUsersRefreshed(ArrayList<UserProfile2> userList, boolean isRefresh);
    void setLoading(boolean isLoading);
    void onLoadFailed(Throwable t);
    void onUserToggled(UserProfile2 user, boolean isToggle);
}
