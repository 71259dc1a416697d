/*
 * Receives a PagedList of Beat suggestions, a TopicWithBeats to share, a loading flag and a
 * Throwable for errors.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.Beat;
import app.model2.TopicWithBeats;

public interface ShareView extends ContextHolder {
    void showSuggestions(PagedList<Beat> list);

    void setLoading(boolean b);

    void showError(Throwable error);

    void showSharing(TopicWithBeats topic);
}
