package app.callback2;

import kotlin.Pair;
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
    
    void onLoadError();
    void onDataLoaded(Pair<? extends PagedList<Banner>, String> pair);
    /**
     * A two-argument named error, unlike the three-argument onNamedError of TaskCallback and
     * SaveCallback: the frame id and the activation error, null on success.
     */
    void onActiveChanged(String name, Throwable t);
    void onNoConnection();
    void onRefresh(boolean fromUser);
    void onError(Throwable t);
}
