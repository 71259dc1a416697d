package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

/**
 * ReaderCallback - Record Reader Interface
 * 
 * FEATURES:
 * - Paginated record loading
 * - Loading state management
 * - Error handling
 */
public interface ReaderCallback extends ContextHolder {
    
    /**
     * Same signature as FileCallback and WidgetCallback, so one method can serve all three.
     */
    void onSectionLoaded(PagedList<KaraokeRecord> pagedList);
    void onLoadingChanged(boolean isLoading);
    void onError(Throwable t);
}
