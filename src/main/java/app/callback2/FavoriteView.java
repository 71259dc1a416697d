/*
 * Receives KaraokeRecord pages through showFavorites and an untyped PagedList through showDuets.
 * Failures take three paths: showError, showLoadError and onLoadMoreFailed, the last without any
 * argument.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public interface FavoriteView extends ContextHolder {
    void onStart();

    void setLoading(boolean loading);

    void showError(Throwable error);

    void showFavorites(PagedList<KaraokeRecord> albums);

    void showLoadError(Throwable error);

    /**
     * Raw PagedList: the element type is not checked at compile time, so implementers cast each
     * item themselves.
     */
    void showDuets(PagedList pagedList);

    void onLoadMoreFailed();
}
