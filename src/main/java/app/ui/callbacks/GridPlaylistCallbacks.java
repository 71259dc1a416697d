/*
 * Receives item events from the grid playlist's record adapter and turns them into navigation:
 * opening the player on a playlist, showing a record's action sheet, starting a duet recording,
 * loading more, and gating actions behind login. It reads the playlist and record ids, the
 * adapter, the presenter and the pending action from the activity, and uses the list's context to
 * build intents. Events it has no use for are implemented as empty methods.
 */
package app.ui.callbacks;

import android.content.Context;

import app.karaoke.beatsheet.RecordBottomSheet;
import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.ui.adapter.RecordAdapter4;
import com.garrato.karaoke.ui.activity.GridPlaylistActivity;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class GridPlaylistCallbacks implements RecordAdapter4.Listener {
    public final GridPlaylistActivity activity;
    /**
     * Only its context is used, to build intents.
     */
    public final OverScrollableRecyclerView recyclerView;

    public GridPlaylistCallbacks(GridPlaylistActivity gridPlaylistActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.activity = gridPlaylistActivity;
        this.recyclerView = overScrollableRecyclerView;
    }

    @Override
    public final void onBatchSent(PagedList pagedList, int i) {
        ScreenSource screenSource = ScreenSource.GRID_PLAYLIST;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagedList, "playlist");
        // Opens the player at index i within the given paged list, passing the playlist and record
        // ids as extras and the list's log source id, with both boolean options off.
        this.activity.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(this.recyclerView.getContext(), screenSource, pagedList, i, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("playlist_id", this.activity.playlistId), new kotlin.Pair<>("record_id", this.activity.recordId)}), false, false, pagedList.getLogSrcId()));
    }

    @Override
    public final void visitObject(Object obj) {
        // The cast throws ClassCastException if the adapter passes anything but a KaraokeRecord.
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        // The sheet's selection callback is a menu action bound to this record and activity, so
        // bookmark and download choices act on the tapped item.
        RecordBottomSheet newInstance = RecordBottomSheet.Factory.newInstance(karaokeRecord, false, false, false, 24);
        newInstance.onItemSelected = new GridPlaylistMenuAction(this.activity, karaokeRecord);
        newInstance.show(this.activity.getSupportFragmentManager(), null);
    }

    @Override
    public final void onItemAdded(KaraokeRecord karaokeRecord) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(karaokeRecord, "record");
        GridPlaylistActivity gridPlaylistActivity = this.activity;
        Context context = this.recyclerView.getContext();
        // The log source id comes from the adapter's current record list, not from the tapped
        // record.
        gridPlaylistActivity.startActivity(RecordDuetActivity.IntentFactory.createRecordIntent(context, karaokeRecord, null, this.activity.getAdapter().records.getLogSrcId()));
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        // Load-more requests go straight to the presenter.
        this.activity.getPresenter().showSettings(loadMoreInfo);
    }

    @Override
    public final void acceptQuery(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // A non-empty user id counts as logged in, and the action runs at once.
        if (this.activity.getPresenter().getUserId().length() > 0) {
            function0.invoke();
            return;
        }
        GridPlaylistActivity gridPlaylistActivity = this.activity;
        Context context = this.recyclerView.getContext();
        // Otherwise the login screen is opened with request code 166 and the action is stored in
        // the activity's pendingAction, overwriting any earlier one. Nothing runs here.
        gridPlaylistActivity.startActivityForResult(LoginActivity.Launcher.makeIntent(context, 1), 166);
        this.activity.pendingAction = function0;
    }

    /**
     * This event and the ones below are ignored on this screen.
     */
    @Override
    public final void visitItemAt(KaraokeRecord karaokeRecord, int position) {
    }

    @Override
    public final void onBatchIndexed(PagedList<KaraokeRecord> pagedList, int position) {
    }

    @Override
    public final void onItemSent(KaraokeRecord karaokeRecord) {
    }

    @Override
    public final void onItemIndexed(KaraokeRecord karaokeRecord, Integer index) {
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
