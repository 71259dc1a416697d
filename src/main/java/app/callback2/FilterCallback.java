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
    
    void updateFollowing(UserProfile2 user, boolean isRemove);
    void setLoading(boolean isLoading);
    void showSongs(ArrayList<PagedList<?>> pagedList);
    void showUserError(Throwable t);
    void showError(Throwable t);
    void setSong(UserProfile2 user, boolean isRemove);
    void showPage(PagedList<KaraokeRecord> pagedList);
}
