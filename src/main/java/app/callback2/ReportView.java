/*
 * Receives a PagedList of UserProfile through showComments, plus a loading flag and an error
 * Throwable.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.UserProfile;

public interface ReportView extends ContextHolder {
    void showComments(PagedList<UserProfile> songs);

    void setLoading(boolean b);

    void showError(Throwable error);
}
