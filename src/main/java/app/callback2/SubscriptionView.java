/*
 * Receives a PagedList of UserProfile2, a loading flag and two error paths. showFailure also names
 * the track id the Throwable relates to.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.UserProfile2;

public interface SubscriptionView extends ContextHolder {
    void showRelated(PagedList<UserProfile2> list);

    void setLoading(boolean b);

    void showError(Throwable error);

    void showFailure(String trackId, Throwable thr);
}
