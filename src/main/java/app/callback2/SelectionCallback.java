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
    
    void onSuggestionsLoaded(ArrayList<UserProfile2> userList, boolean isRefresh);
    void setHasMore(boolean isLoading);
    void showLoadError(Throwable t);
    void onComplete();
    void showSuggestions(ArrayList<UserProfile2> userList, boolean isRefresh, boolean isStart);
    void openProfile(UserProfile2 user);
    void updateFollowState(UserProfile2 user, boolean isSelected);
}
