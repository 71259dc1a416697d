package app.callback2;

import app.model.list.PagedList;
import app.model2.Genre;

/**
 * StorageCallback - Genre Loading Interface
 * 
 * FEATURES:
 * - Genre loading
 * - Loading state
 * - Error handling
 */
public interface StorageCallback extends ContextHolder {
    
    /**
     * Same method as ThumbnailCallback.onGenresLoaded, without the BaseCallback members.
     */
    void onGenresLoaded(PagedList<Genre> pagedList);
    void onStateChanged(boolean isLoading);
    void onLoadFailed(Throwable t);
}
