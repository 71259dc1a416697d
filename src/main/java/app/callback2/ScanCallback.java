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
     * The loading flag and the load error come first, as in the other list screens.
     */
    void setLoading(boolean isLoading);
    void showError(Throwable t);
    void onRecordsLoaded(PagedList<KaraokeRecord> pagedList);
}
