package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

/**
 * ScanCallback - Record Scanning Interface
 * 
 * FEATURES:
 * - Loading state
 * - Error handling
 * - Scanned records loading
 */
public interface ScanCallback extends ContextHolder {
    
    /**
     * Same setLoading and onError pair as QueueCallback and WidgetCallback.
     */
    void setLoading(boolean isLoading);
    void showError(Throwable t);
    void onRecordsLoaded(PagedList<KaraokeRecord> pagedList);
}
