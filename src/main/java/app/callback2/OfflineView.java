/*
 * Receives two PagedList<RoomMember> streams, showOffline and showSaved, plus an offline toggle, a
 * loading flag, an error Throwable and an argument-free onResignSuccess signal.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.RoomMember;

public interface OfflineView extends ContextHolder  {
    void setLoading(boolean b);

    void showError(Throwable error);

    void showOffline(PagedList<RoomMember> albums);

    void setOffline(boolean enabled);

    void showSaved(PagedList<RoomMember> albums);

    void onResignSuccess();
}
