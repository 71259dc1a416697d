/*
 * Receives a PagedList of Topic, a loading flag and a Throwable for errors.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.Topic;

public interface ReviewView extends ContextHolder {
    void showReviews(PagedList<Topic> list);

    void setLoading(boolean b);

    void showError(Throwable error);
}
