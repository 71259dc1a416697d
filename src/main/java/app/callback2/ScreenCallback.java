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

    void onUsersLoaded(FuzzyPagedList<UserProfile2> pagedList, boolean isRefresh);
    void setLoading(boolean isLoading);
    void onUsersRefreshed(FuzzyPagedList<UserProfile2> pagedList);
    /**
     * onError and onRefreshFailed share one signature as well.
     */
    void onError(Throwable t);
    void onRefreshFailed(Throwable t);
    /**
     * onUserRemoved and onUserAdded share a signature, so a swapped call still compiles.
     */
    void onUserRemoved(UserProfile2 user, int position);
    void onUserAdded(UserProfile2 user, int position);

    void showSearchResults(FuzzyPagedList fuzzyPagedList, boolean flag);

    void onInviteSent(UserProfile2 userProfile2, int value);

    void onInviteError(Throwable error);

    void onInviteDeclined(UserProfile2 userProfile2, int value);

    void showResults(FuzzyPagedList fuzzyPagedList);
}
