package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;

import java.util.ArrayList;

/**
 * FilterCallback - Filter Management Interface
 * 
 * FEATURES:
 * - Record loading and filtering
 * - Loading state handling
 * - Error callbacks
 */
public interface FilterCallback extends ContextHolder {
    
    void onUserFiltered(UserProfile2 user, boolean isRemove);
    void setLoading(boolean isLoading);
    void onFiltersLoaded(ArrayList<PagedList<?>> pagedList);
    /**
     * onError and onFailure share a signature yet are distinct methods, so a call to the wrong one
     * still compiles.
     */
    void onError(Throwable t);
    void onFailure(Throwable t);
    void onUserRemoved(UserProfile2 user, boolean isRemove);
    void onRecordsFiltered(PagedList<KaraokeRecord> pagedList);

    void showUserError(Throwable error);

    void updateFollowing(UserProfile2 userProfile2, boolean flag);

    void setSong(UserProfile2 userProfile2, boolean flag);

    void showError(Throwable error);

    void showSongs(ArrayList arrayList);

    void showPage(PagedList pagedList);
}
