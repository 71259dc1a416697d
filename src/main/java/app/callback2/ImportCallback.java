/*
 * Declares a profile screen's view callbacks. Header and profile data, grouped sections and level
 * lists are shown, and follow and unfollow flows update each user. Login-related calls switch
 * between a prompt, the login screen and a logged-out state.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.LevelInfo;
import app.model2.UserInfo;
import app.model2.UserProfile2;
import app.model2.UserProfile3;

import java.util.ArrayList;

/**
 * ImportCallback - Data Import Interface
 * 
 * FEATURES:
 * - User profile import
 * - Batch data loading
 * - Level information
 * - Import lifecycle
 * - Cancellation support
 */
public interface ImportCallback extends ContextHolder {
    
    void updateFollowState(UserProfile2 user, boolean isNewImport);
    void showUserHeader(UserInfo userInfo);
    /**
     * success is a boxed Boolean, so it can be null as well as true or false.
     */
    void showProfile(UserProfile3 profile, Boolean success);
    void openLoginScreen();
    void showLoggedOut();
    void showLoginPrompt();
    void updateLevelPrivacy(PagedList<LevelInfo> levelList);
    void showSections(ArrayList<PagedList<?>> parcelList, UserProfile3 profile, boolean isImport);
    void showUnfollowDialog(UserProfile2 user);
    void showError(Throwable t);
}
