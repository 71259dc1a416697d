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
    void showDuets(PagedList<KaraokeRecord> pagedList);
    void onUserVisible(boolean isLoading);
    void showError(Throwable t);
}
