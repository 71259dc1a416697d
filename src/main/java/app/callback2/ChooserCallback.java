package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.Playlist;

/**
 * ChooserCallback - Chooser Interface
 * 
 * FEATURES:
 * - Playlist loading
 * - Record loading
 * - Error handling with names
 */
public interface ChooserCallback extends ContextHolder {
    
    /**
     * onNamedError takes two arguments and onNamedFailure takes three; neither replaces onError.
     */
    void onDownloadRequestResult(String name, Throwable t);
    void onBookmarkResult(String name, Throwable t, boolean hasPartialData);
    void onStateChanged(boolean isLoading);
    void onLoadFailed(Throwable t);
    void onMoreRecordsLoaded(PagedList<KaraokeRecord> pagedList);
    void onPlaylistLoaded(Playlist playlist);
}
