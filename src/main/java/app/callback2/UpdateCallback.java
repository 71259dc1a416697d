package app.callback2;

import app.model.list.PagedList;
import app.model2.Beat;
import app.model2.BeatCollection;

/**
 * UpdateCallback - Beat Update Interface
 * 
 * FEATURES:
 * - Beat collection loading
 * - Beat updates
 * - Loading state
 * - Error handling
 */
public interface UpdateCallback extends ContextHolder {
    
    void onRefreshed(boolean isLoading);
    void onLoadFailed(Throwable t);
    /**
     * The collection and its paged beats arrive through separate calls.
     */
    void onBeatsDailyLoaded(BeatCollection beatCollection);
    void onMoreBeatsLoaded(PagedList<Beat> pagedList);
}
