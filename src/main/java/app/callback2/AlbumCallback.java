/*
 * Declares the album screen's view callbacks. Paging and paged record lists arrive through
 * separate methods, alongside error reports that carry a title, cover, media or user id. Because
 * it extends ErrorCallback, implementers must also supply that interface's many error and state
 * methods.
 */
package app.callback2;

import app.model.list.BreakSlotData;
import app.model.list.PagedList;
import app.model.list.PagingList;
import app.model2.KaraokeRecord;

/**
 * AlbumCallback - Album Interface
 *
 * FEATURES:
 * - Paging list loading and refresh
 * - Record loading
 * - Album selection
 * - Error handling
 */
public interface AlbumCallback extends ErrorCallback {
    
    /**
     * selectedSlot takes a wildcard BreakSlotData, so a slot of any type argument is accepted.
     */
    void onPagingLoaded(PagingList<KaraokeRecord> pagedList, BreakSlotData<?> selectedSlot);
    void onError(Throwable t);
    void onTitleFailed(String title, Throwable t);
    void onRecordsLoaded(PagedList<KaraokeRecord> pagedList);
    void onAlbumSelected(long albumCode);
    void onPagingRefreshed(PagingList<KaraokeRecord> pagedList);
    void onCoverFailed(String cover, Throwable t);

    /**
     * showError and onError both take a single Throwable, so a swapped call still compiles.
     */
    void showError(Throwable error);

    void onMediaSkipped(String id, Throwable error);

    void onUserSkipped(String id, Throwable error);

    void showMedia(PagedList pagedList);

    void showPlaylist(PagingList pagingList);

    void showUserGuide(long value);
}
