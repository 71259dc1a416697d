/*
 * Receives a PagedList of KaraokeRecord, a loading flag and two error paths. showFailure also
 * names the record id the Throwable relates to.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public interface ProfileView extends ContextHolder {
    void showProfile(PagedList<KaraokeRecord> records);

    void setLoading(boolean b);

    void showError(Throwable error);

    void showFailure(String recordId, Throwable thr);
}
