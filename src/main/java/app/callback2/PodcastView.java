/*
 * Receives a PagedList of Beat suggestions, a loading flag and a Throwable for errors.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.Beat;

public interface PodcastView extends ContextHolder {
    void setLoading(boolean b);

    void showError(Throwable error);

    void showSuggestions(PagedList<Beat> list);
}
