/*
 * Runnable that carries one of two deferred UI updates, chosen by mode. Mode 0 tells a mini
 * playlist adapter whether the player activity's video holder is playing. Any other mode reports a
 * comment thread's scroll offset, less the list's over-scroll offset, to its host. target and
 * owner must be the types the mode expects, because run casts them without checks.
 */
package app.ui.callbacks;

import app.feed.CommentThreadFragment;
import app.ui.adapter.MiniPlaylistAdapter;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.binding.FragmentCommentThreadBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    /**
     * 0 selects the playlist update; every other value selects the comment-thread scroll report.
     */
    public final int mode;
    public final Object target;
    public final Object owner;

    public DeferredAction(int mode, Object target, Object owner) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // mode picks which deferred task this runnable performs
        switch (mode) {
            case 0:
                MiniPlaylistAdapter adapter = (MiniPlaylistAdapter) target;
                PlayerActivity activity = (PlayerActivity) owner;
                Intrinsics.checkNotNullParameter(adapter, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlayerActivity.IntentFactory intentFactory = PlayerActivity.intentFactory;
                adapter.setPlaying(activity.getSwipeableBinding().lytVideoHolder.isPlaying());
                return;
            default:
                CommentThreadFragment.CommentThreadHost host = (CommentThreadFragment.CommentThreadHost) target;
                CommentThreadFragment fragment = (CommentThreadFragment) owner;
                Intrinsics.checkNotNullParameter(host, "$this_run");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCommentThreadBinding commentThreadBinding2 = fragment.viewBinding;
                // The fragment's binding must still be set when this runs, or checkNotNull throws.
                Intrinsics.checkNotNull(commentThreadBinding2);
                OverScrollableRecyclerView overScrollableRecyclerView = (OverScrollableRecyclerView) commentThreadBinding2.lastChild;
                // Example: a scroll offset of 300 with an over-scroll offset of 40 reports 260.
                host.onScrollOffsetChanged(overScrollableRecyclerView.computeVerticalScrollOffset() - overScrollableRecyclerView.getOffsetY());
                return;
        }
    }
}
