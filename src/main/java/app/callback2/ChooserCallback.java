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
    void onNamedError(String name, Throwable t);
    void onNamedFailure(String name, Throwable t, boolean hasPartialData);
    void setLoading(boolean isLoading);
    void onError(Throwable t);
    void onRecordsLoaded(PagedList<KaraokeRecord> pagedList);
    void onPlaylistLoaded(Playlist playlist);
}
