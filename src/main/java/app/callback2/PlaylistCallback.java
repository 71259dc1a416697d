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
    
    void showHistory(List<String> nameList);
    void showTrending(List<String> nameList);
    void updateSearchResults(List<? extends FuzzyPagedList<?>> pagedList);
    void refresh(boolean isLoading);
    void showCompletion(String title, List<String> nameList);
    void logError(Throwable t);
    /**
     * updateFollowState and showFollowConfirm share one signature, and both take an isRemove flag.
     */
    void updateFollowState(UserProfile2 user, boolean isRemove);
    /**
     * Delivers everything at once: the wildcard lists plus the users and songs that updateProfiles
     * and updateBeats deliver singly.
     */
    void showAllResults(List<? extends FuzzyPagedList<?>> pagedList, FuzzyPagedList<UserProfile2> userList, FuzzyPagedList<SongDetail> songList);
    void showFollowConfirm(UserProfile2 user, boolean isRemove);
    void showRequestBeatResult(String title, boolean isChecked);
    void updateBeats(FuzzyPagedList<SongDetail> songList);
    void updateProfiles(FuzzyPagedList<UserProfile2> userList);
    void refreshAds(Throwable t);
}
