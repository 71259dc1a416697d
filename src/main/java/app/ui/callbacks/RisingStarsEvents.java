package app.ui.callbacks;

import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.ui.adapter.RecordAdapter3;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.RisingStarsActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles rising-stars list events: load-more goes to the presenter, and a playlist tap opens the
 * player.
 */
public final class RisingStarsEvents implements RecordAdapter3.RecordAdapterListener {
    public final RisingStarsActivity activity;
    public final OverScrollableRecyclerView recyclerView;

    public RisingStarsEvents(RisingStarsActivity risingStarsActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.activity = risingStarsActivity;
        this.recyclerView = overScrollableRecyclerView;
    }

    @Override // app.ui.adapter.RecordAdapter3.RecordAdapterListener
    public final void onLoadMore(LoadMoreInfo loadMore) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        this.activity.getPresenter().registerListener(loadMore);
    }

    @Override // app.ui.adapter.RecordAdapter3.RecordAdapterListener
    public final void onPlaylistClicked(PagedList playlist, int i) {
        // The source is always RISING_STAR; the tapped index i is passed along with the whole
        // playlist.
        ScreenSource source = ScreenSource.RISING_STAR;
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.activity.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(this.recyclerView.getContext(), source, playlist, i, null, false, false, null));
    }
}
