package app.callback2;

import app.kotlin.Pair2;
import app.model.list.PagedList;
import app.model2.Banner;

/**
 * ProgressCallback - Banner Progress Interface
 * 
 * FEATURES:
 * - Banner pair loading
 * - Progress lifecycle (start/finish)
 * - Error handling
 * - Loading state
 */
public interface ProgressCallback extends ContextHolder {
    
    void onStarted();
    void onBannersLoaded(Pair2<? extends PagedList<Banner>, String> pagedListStringPair2);
    /**
     * A two-argument named error, unlike the three-argument onNamedError of TaskCallback and
     * SaveCallback.
     */
    void onNamedError(String name, Throwable t);
    void onFinished();
    void setLoading(boolean isLoading);
    void onError(Throwable t);
}
