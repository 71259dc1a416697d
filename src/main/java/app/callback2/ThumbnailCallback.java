/*
 * Declares a genre list's view callbacks on top of BaseCallback: genre pages, a has-more flag, and
 * plain and load-more errors.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.Genre;

/**
 * ThumbnailCallback - Genre Interface
 * 
 * FEATURES:
 * - Genre loading
 */
public interface ThumbnailCallback extends BaseCallback {
    
    void onGenresLoaded(PagedList<Genre> pagedList);

    void showError(Throwable error);

    void setHasMore(boolean flag);

    /**
     * Takes a raw PagedList, unlike the typed onGenresLoaded.
     */
    void showGenres(PagedList pagedList);

    void showLoadMoreError(Throwable error, boolean flag);
}
