/*
 * Receives paging and playback events from RecordClusterAdapter on the map screen. Both active
 * callbacks read the map's visible region and turn its far-left and near-right corners into
 * "latitude,longitude" strings. onNodeAdded hands them, with the load-more info, to the
 * presenter's saveCluster, and onBatchIndexed packs them with the geo hash and record id into a
 * Bundle for a PlayerActivity playlist. Both skip that work while the map is not ready or no geo
 * hash is set, and the remaining listener methods do nothing.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Bundle;

import app.ui.adapter.RecordClusterAdapter;
import androidx.core.os.BundleKt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.VisibleRegion;
import com.garrato.karaoke.ui.activity.MapActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import app.view.NotificationSettingsView;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.presenter.ClusterView;
import app.model.ScreenSource;
import app.stats.EventTracker;

public final class MapPlaylistCallback implements RecordClusterAdapter.RecordClusterListener {
    public final MapActivity activity;

    @Override
    public final void onNodeAdded(LoadMoreInfo info) {
        VisibleRegion visibleRegion;
        Intrinsics.checkNotNullParameter(info, "loadMore");
        GoogleMap googleMap = this.activity.getGoogleMap();
        if (googleMap != null) {
            visibleRegion = googleMap.getProjection().getVisibleRegion();
        } else {
            visibleRegion = null;
        }
        // Nothing is saved when the map is null or the activity has no geo hash. Example: farLeft
        // at 21.5, 105.75 gives topLeft "21.5,105.75".
        if (visibleRegion != null && this.activity.getGeoHash() != null) {
            String topLeft = visibleRegion.farLeft.latitude + "," + visibleRegion.farLeft.longitude;
            String bottomRight = visibleRegion.nearRight.latitude + "," + visibleRegion.nearRight.longitude;
            ClusterView presenter = this.activity.getPresenter();
            String str = this.activity.getGeoHash();
            // Re-reads the geo hash and throws NullPointerException if it has become null since
            // the check above.
            Intrinsics.checkNotNull(str);
            presenter.saveCluster(str, topLeft, bottomRight, info);
        }
    }

    @Override
    public final void onBatchIndexed(PagedList<KaraokeRecord> playlist, int pos) {
        VisibleRegion visibleRegion;
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        GoogleMap googleMap = this.activity.getGoogleMap();
        if (googleMap != null) {
            visibleRegion = googleMap.getProjection().getVisibleRegion();
        } else {
            visibleRegion = null;
        }
        if (visibleRegion != null && this.activity.getGeoHash() != null) {
            String topLeft = visibleRegion.farLeft.latitude + "," + visibleRegion.farLeft.longitude;
            String bottomRight = visibleRegion.nearRight.latitude + "," + visibleRegion.nearRight.longitude;
            MapActivity mapActivity = this.activity;
            String str = mapActivity.getGeoHash();
            String str2 = mapActivity.getPresenter().getRecordId();
            // The player receives the bounds under top_left and bottom_right, the geo hash under
            // geo_hash, and the presenter's record id under location.
            Pair[] pairArr = {new Pair<>("geo_hash", str), new Pair<>("top_left", topLeft), new Pair<>("bottom_right", bottomRight), new Pair<>("location", str2)};
            Bundle bundle = BundleKt.bundleOf(pairArr);
            Context context = this.activity;
            // Starts the player at the tapped position of this playlist with
            // ScreenSource.EXPLORE_MAP and the playlist's own log source id.
            context.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(context, ScreenSource.EXPLORE_MAP, playlist, pos, bundle, false, false, playlist.getLogSrcId()));
        }
        // The tap is logged even when the player was not started because the map or geo hash was
        // missing.
        NotificationSettingsView tracker = EventTracker.analytics;
        EventTracker.logEvent("map_view_player_tap");
    }

    @Override
    public final void onItemSent(KaraokeRecord karaokeRecord) {
    }

    @Override
    public final void onBatchSent(PagedList page, int position) {
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }

    public MapPlaylistCallback(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
