/*
 * Runnable that copies the feed fragment's current player state into a mini playlist adapter.
 * Because the state is read from getFeedBinding() only when run() executes, a posted instance
 * picks up the value at that time, not at construction.
 */
package app.feed;

import com.garrato.karaoke.ui.fragment.FeedForUFragment;

import app.ui.adapter.MiniPlaylistAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FeedRefreshRunnable implements Runnable {
    public final MiniPlaylistAdapter adapter;
    public final FeedForUFragment fragment;

    public FeedRefreshRunnable(MiniPlaylistAdapter miniPlaylistAdapter, FeedForUFragment fragment) {
        this.adapter = miniPlaylistAdapter;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MiniPlaylistAdapter miniPlaylistAdapter = this.adapter;
        FeedForUFragment feedFragment = this.fragment;
        // Both checks throw NullPointerException if the adapter or fragment is null, before the
        // binding is read.
        Intrinsics.checkNotNullParameter(miniPlaylistAdapter, "$this_with");
        Intrinsics.checkNotNullParameter(feedFragment, "this$0");
        miniPlaylistAdapter.setPlaying(feedFragment.getFeedBinding().playerState.isPlaying());
    }
}
