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
    void appendUsers(ArrayList<UserProfile2> userList, boolean isLoad);
    void showUsers(ArrayList<UserProfile2> userList, boolean isRefresh);
    void refreshIfEmpty(boolean isLoading);
    void onError(Throwable t);
    void onFollowChanged(UserProfile2 user, boolean isToggle);
}
