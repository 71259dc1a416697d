package app.callback2;

import app.model.list.FuzzyPagedList;
import app.model2.SongDetail;
import app.model2.UserProfile2;

import java.util.List;

/**
 * PlaylistCallback - Name-Based Playlist Interface
 * 
 * FEATURES:
 * - Name list management
 * - User/Song association
 * - Batch loading with lists
 */
public interface PlaylistCallback extends ContextHolder {
    
    void onNamesLoaded(List<String> nameList);
    void onNamesRefreshed(List<String> nameList);
    void onListsLoaded(List<? extends FuzzyPagedList<?>> pagedList);
    void setLoading(boolean isLoading);
    void onNamesChanged(String title, List<String> nameList);
    void onFailure(Throwable t);
    /**
     * onUserAdded and onUserRemoved share one signature, and both take an isRemove flag.
     */
    void onUserAdded(UserProfile2 user, boolean isRemove);
    /**
     * Delivers everything at once: the wildcard lists plus the users and songs that onUsersLoaded
     * and onSongsLoaded deliver singly.
     */
    void onAllLoaded(List<? extends FuzzyPagedList<?>> pagedList, FuzzyPagedList<UserProfile2> userList, FuzzyPagedList<SongDetail> songList);
    void onUserRemoved(UserProfile2 user, boolean isRemove);
    void onNameChecked(String title, boolean isChecked);
    void onSongsLoaded(FuzzyPagedList<SongDetail> songList);
    void onUsersLoaded(FuzzyPagedList<UserProfile2> userList);
    void onLoadFailed(Throwable t);
}
