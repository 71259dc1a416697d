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
    void onQueueLoaded(PagedList<KaraokeRecord> pagedList);
    void setLoading(boolean isLoading);
    void onError(Throwable t);
}
