package app.callback2;

import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;

/**
 * ScreenCallback - User List Screen
 * 
 * RESPONSIBILITIES:
 * - User management (add/remove)
 * - Refresh operations
 * - Loading state
 * - Error handling
 */
public interface ScreenCallback extends ContextHolder {

    void setLoading(boolean isLoading);
    void onError(Throwable t);

    void showSearchResults(FuzzyPagedList<UserProfile2> fuzzyPagedList, boolean flag);

    void onInviteSent(UserProfile2 userProfile2, int value);

    void onInviteError(Throwable error);

    void onInviteDeclined(UserProfile2 userProfile2, int value);

    void showResults(FuzzyPagedList<UserProfile2> fuzzyPagedList);
}
