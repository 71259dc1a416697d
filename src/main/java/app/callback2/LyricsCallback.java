package app.callback2;

import app.model.list.PagedList;
import app.model2.Beat;
import app.model2.GenreWithBeats;

/**
 * LyricsCallback - Genre and Beat Interface
 * 
 * FEATURES:
 * - Beat loading
 * - Genre loading
 * - Loading state
 * - Error handling
 */
public interface LyricsCallback extends ContextHolder {
    
    /**
     * A single GenreWithBeats arrives here; beats also arrive separately, paged.
     */
    void onGenreLoaded(GenreWithBeats genreList);
    void onRefresh(boolean isLoading);
    void onError(Throwable t);
    void onBeatsLoaded(PagedList<Beat> pagedList);
}
