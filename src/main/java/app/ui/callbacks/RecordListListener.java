/*
 * Receives events from the record list adapter. A load-more node goes to the presenter's
 * showDetail. A playlist tap starts the player screen with the paged list, the tapped index and
 * the record-list source, using the recycler view's context for the intent. Single-record,
 * indexed-batch, node-removal and clear events do nothing.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import app.model.list.PageCursor;
import android.content.Intent;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model.ScreenSource;
import app.presenter.LoginView2;
import app.ui.adapter.RecordAdapter2;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.RecordListActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecordListListener implements RecordAdapter2.RecordListener {

    public final RecordListActivity activity;
    /**
     * The list view; only its context is used, to build the player intent.
     */
    public final OverScrollableRecyclerView view;

    public RecordListListener(RecordListActivity activity, OverScrollableRecyclerView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMore) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // The presenter field must be set before any load-more event, or access fails with an
        // uninitialized-property error.
        LoginView2 presenter = this.activity.presenter51;
        if(presenter == null)
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        presenter.showDetail(loadMore);
    }

    @Override
    public final void onBatchSent(PagedList pagedList, int index) {
        RecordListActivity recordListActivity = this.activity;
        ScreenSource source = ScreenSource.RECORD_LIST;
        Intrinsics.checkNotNullParameter(pagedList, "playlist");
        // The tapped index is passed unchanged along with the whole paged list. The remaining null
        // and false arguments are fixed at this call.
        Intent intent = PlayerActivity.intentFactory.newPlaylistIntent(this.view.getContext(), source, pagedList, index, null, false, false, null);
        recordListActivity.startActivity(intent);
    }

    /** The record list sends playlist taps and pages only. */
    @Override
    public final void onBatchIndexed(PagedList<KaraokeRecord> pagedList, int position) {
    }

    @Override
    public final void onItemSent(KaraokeRecord karaokeRecord) {
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
