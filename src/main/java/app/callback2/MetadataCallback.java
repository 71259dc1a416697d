package app.callback2;

import app.model.list.PagedList;
import app.model2.Beat;

/**
 * MetadataCallback - Beat Loading Interface
 * 
 * FEATURES:
 * - Beat loading with loading state
 * - Error handling
 */
public interface MetadataCallback extends ContextHolder {
    
    void setLoading(boolean isLoading);
    void onError(Throwable t);
    /**
     * Matches UpdateCallback except that it has no onCollectionLoaded.
     */
    void onBeatsLoaded(PagedList<Beat> pagedList);

    void showError(Throwable error);

    void showBeats(PagedList pagedList);
}
