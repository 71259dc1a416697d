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
    
    void onUserImported(UserProfile2 user, boolean isNewImport);
    void onUserInfo(UserInfo userInfo);
    /**
     * success is a boxed Boolean and may be null; unboxing it without a check throws
     * NullPointerException.
     */
    void onProfileImported(UserProfile3 profile, Boolean success);
    void onImportDone();
    void onImportStarted();
    void onImportCancelled();
    void onLevelsLoaded(PagedList<LevelInfo> levelList);
    /**
     * Entries are PagedList<?> with possibly different element types, so each one needs a cast.
     */
    void onBatchLoaded(ArrayList<PagedList<?>> parcelList, UserProfile3 profile, boolean isImport);
    void onUserAdded(UserProfile2 user);
    void onImportFailed(Throwable t);
}
