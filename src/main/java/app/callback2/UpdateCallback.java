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
    
    void setLoading(boolean isLoading);
    void onError(Throwable t);
    /**
     * The collection and its paged beats arrive through separate calls.
     */
    void onCollectionLoaded(BeatCollection beatCollection);
    void onBeatsLoaded(PagedList<Beat> pagedList);
}
