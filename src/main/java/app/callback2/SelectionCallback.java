package app.callback2;

import app.model2.UserProfile2;

import java.util.ArrayList;

/**
 * SelectionCallback - User Selection Interface
 * 
 * FEATURES:
 * - Multi-select support
 * - Toggle selection
 * - Selection clearing
 * - Single vs bulk operations
 */
public interface SelectionCallback extends ContextHolder {
    
    void onUsersLoaded(ArrayList<UserProfile2> userList, boolean isRefresh);
    void setLoading(boolean isLoading);
    void onLoadFailed(Throwable t);
    void onSelectionCleared();
    /**
     * userList is a raw ArrayList, so element types go unchecked and each element needs a cast.
     */
    void onRawLoaded(ArrayList userList, boolean isRefresh, boolean isStart);
    void onUserSelected(UserProfile2 user);
    void onUserToggled(UserProfile2 user, boolean isSelected);

    void showSuggestions(ArrayList arrayList, boolean flag, boolean flag2);

    void showLoadError(Throwable error);

    void updateFollowState(UserProfile2 userProfile2, boolean flag);

    void openProfile(UserProfile2 userProfile2);

    void onComplete();

    void onSuggestionsLoaded(ArrayList arrayList, boolean flag);

    void setHasMore(boolean flag);
}
