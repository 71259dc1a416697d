package app.callback2;

import app.model.list.PagedList;
import app.model2.UserInfo2;
import app.model2.UserProfile;

/**
 * SettingsCallback - Settings Interface
 * 
 * FEATURES:
 * - Multiple user loading
 * - User info loading
 * - Loading state
 * - Error handling
 */
public interface SettingsCallback extends ContextHolder {
    
    /**
     * Takes PagedList<UserProfile>, not the UserProfile2 used by most sibling callbacks.
     */
    void updateSection(PagedList<UserProfile> pagedList);
    void loadIfEmpty(boolean isLoading);
    void showError(Throwable t);
    void showCreator(UserInfo2 userInfo);
}
