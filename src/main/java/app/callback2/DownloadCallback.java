package app.callback2;

import app.model.list.PagedList;

import java.util.ArrayList;

/**
 * DownloadCallback - Download Interface
 * 
 * FEATURES:
 * - Single and batch list loading
 * - Loading state management
 * - Error handling
 */
public interface DownloadCallback extends ContextHolder {
    
    void setLoading(boolean isLoading);
    void onError(Throwable t);
    /**
     * A single list arrives here; batches go to onListsDownloaded as PagedList<?> entries that
     * need casts.
     */
    void onListLoaded(PagedList<?> pagedList);
    void onListsDownloaded(ArrayList<PagedList<?>> pagedList);
}
