package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

/**
 * QueueCallback - Queue Interface
 * 
 * FEATURES:
 * - Queue record loading
 */
public interface QueueCallback extends ContextHolder {
    
    /**
     * Same loading and error pair as ScanCallback, with the queue records delivered paged.
     */
    void showSection(PagedList<KaraokeRecord> section);
    void onRefreshing(boolean refreshing);
    void onLoadError(Throwable throwable);
}
