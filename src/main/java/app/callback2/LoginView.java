/*
 * Receives a PagingList of KaraokeRecord rather than the PagedList used by the other views, along
 * with loading and enabled toggles. Errors arrive through three Throwable callbacks: showFailure,
 * showNetworkError and showError.
 */
package app.callback2;

import app.model.list.PagingList;
import app.model2.KaraokeRecord;

public interface LoginView extends ContextHolder {

    void showFailure(Throwable thr);

    void showUser(PagingList<KaraokeRecord> songs);

    void showNetworkError(Throwable thr1);

    void setLoading(boolean isVisible);

    void showError(Throwable thr);

    void setEnabled(boolean isShow);
}
