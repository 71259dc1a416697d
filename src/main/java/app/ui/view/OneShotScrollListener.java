package app.ui.view;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OneShotScrollListener extends RecyclerView.OnScrollListener {
    public final Function1<RecyclerView, Unit> onIdle;
    public final RecyclerView recyclerView;

    public OneShotScrollListener(PlaylistRecyclerView playlistRecyclerView, Function1 function1) {
        this.onIdle = function1;
        this.recyclerView = playlistRecyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView2, int i) {
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        // Fires when the scroll state first becomes idle, then removes itself, so onIdle runs
        // once. It receives the stored view, not the callback argument.
        if (i != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        this.onIdle.invoke(this.recyclerView);
        this.recyclerView.removeOnScrollListener(this);
    }
}
