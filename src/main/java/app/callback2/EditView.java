/*
 * Receives a PlaceDetail, a page of KaraokeRecord items and a single UserProfile2, plus loading,
 * error and completion signals.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.PlaceDetail;
import app.model2.UserProfile2;

public interface EditView extends ContextHolder {
    void setLoading(boolean b);

    void showError(Throwable error);

    void onComplete();

    void showEditor(PlaceDetail place);

    void showUser(PagedList<KaraokeRecord> songs);

    void showTrack(UserProfile2 item);

    /**
     * The item travels with the boolean, so the implementer knows which UserProfile2 the flag
     * applies to.
     */
    void setTrackFavorite(UserProfile2 item, boolean b);
}
