package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

/**
 * SortCallback - Sorting Interface
 * 
 * FEATURES:
 * - Sort operation result handling
 */
public interface SortCallback extends BaseCallback {
    
    /**
     * Also inherits setError(Throwable, boolean) and setLoadingFooter from BaseCallback.
     */
    void appendRecords(PagedList<KaraokeRecord> pagedList);
}
