/*
 * Links the nearby-records list to the player and the presenter. Tapping a record batch opens the
 * player on the whole paged playlist at the tapped position, tagged with the nearby screen source
 * and a place_id extra, and logs a tap event. A load-more request goes back to the presenter.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.stats.EventTracker;
import app.ui.adapter.RecordClusterAdapter;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.ui.activity.NearbyRecordActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyRecordListener implements RecordClusterAdapter.RecordClusterListener {
    public final NearbyRecordActivity activity;

    public NearbyRecordListener(NearbyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBatchIndexed(PagedList<KaraokeRecord> playlist, int position) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        // The place_id extra carries the presenter's title value and is wrapped into a Bundle by
        // bundleOf.
        Pair[] pairs = {new Pair<>("place_id", activity.getPresenter().getTitle())};
        Bundle extras = BundleKt.bundleOf(pairs);
        NearbyRecordActivity nearbyRecordActivity = activity;
        // Both boolean flags are passed as false, and the playlist's own log source id is passed
        // along with the intent.
        Intent intent = PlayerActivity.intentFactory.newPlaylistIntent(nearbyRecordActivity, ScreenSource.NEARBY_RECORD, playlist, position, extras, false, false, playlist.getLogSrcId());

        nearbyRecordActivity.startActivity(intent);
        NotificationSettingsView analytics = EventTracker.analytics;
        EventTracker.logEvent("nearby_location_record_tap");
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMore) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        activity.getPresenter().bindContent(loadMore);
    }

    /** Records open as a playlist through onBatchIndexed; the other list events do not reach this screen. */
    @Override
    public final void onItemSent(KaraokeRecord record) {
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
}
