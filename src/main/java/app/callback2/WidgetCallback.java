package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

/**
 * WidgetCallback - Widget Interface
 * 
 * FEATURES:
 * - Paginated record loading
 * - Loading state management
 */
public interface WidgetCallback extends ContextHolder {
    
    /**
     * Same three methods as ReaderCallback, so one class can implement both.
     */
    void onRecordsLoaded(PagedList<KaraokeRecord> pagedList);
    void setLoading(boolean isLoading);
    void onError(Throwable t);
}
