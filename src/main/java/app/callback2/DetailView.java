/*
 * Receives two PagedList<NotificationItem3> streams, showRecommendations and showTrending, with a
 * shared loading flag and a single error callback.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.NotificationItem3;

public interface DetailView extends ContextHolder {
    void setLoading(boolean b);

    void showError(Throwable error);

    void showRecommendations(PagedList<NotificationItem3> list);

    void showTrending(PagedList<NotificationItem3> trend);
}
