package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

/**
 * FileCallback - Record Loading Interface
 * 
 * FEATURES:
 * - Paginated records loading
 */
public interface FileCallback extends ContextHolder {
    
    /**
     * Same signature as ReaderCallback.onSectionLoaded.
     */
    void updateRecords(PagedList<KaraokeRecord> pagedList);
}
