/*
 * Declares void callbacks for showing two kinds of paged list (UserProfile2 and KaraokeRecord),
 * RecordClusterSection lists, cover bitmaps and HeatModel items. It also carries refresh,
 * empty-state and two separate Throwable paths, showError and showFailure.
 */
package app.callback2;

import android.graphics.Bitmap;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.HeatModel;
import app.model2.RecordClusterSection;
import app.model2.UserProfile2;

import java.util.List;

public interface AlbumView extends ContextHolder {
    void showRelated(PagedList<UserProfile2> albums);

    void showFailure(Throwable thr);

    void showEmptyState();

    void showUserList(PagedList<KaraokeRecord> songList);

    void showArtists(List<RecordClusterSection> artists);

    void setRefreshing(boolean b);

    void showError(Throwable thr);

    /**
     * inGridMode arrives in the same call as the filtered sections, so the layout choice and the
     * data reach the implementer together.
     */
    void showAlbums(List<RecordClusterSection> filtered, boolean inGridMode);

    void showTracks(PagedList<UserProfile2> tracks);

    /**
     * The cover bitmaps come paired with a single RecordClusterSection in one call.
     */
    void showCovers(List<Bitmap> covers, RecordClusterSection song);

    void showPlaylists(List<HeatModel> usedItems);
}
