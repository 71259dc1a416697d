/*
 * Receives two separate PagedList<Song> streams, showPodcasts and showEpisodes, alongside a
 * loading flag and one error callback.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.Song;

public interface ChartView extends ContextHolder {
    void setLoading(boolean b);

    void showError(Throwable error);

    void showPodcasts(PagedList<Song> list);

    void showEpisodes(PagedList<Song> albums);
}
