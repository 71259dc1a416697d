/*
 * Runnable that performs one small UI update on target, chosen by kind, and casts target to the
 * type that kind expects. Kind 1 reports a recording player's current position to the presenter's
 * view, then posts a fresh kind 1 task on the presenter's frame handler, so each run schedules the
 * next. Kind 2 scrolls a playlist to a start index read from PlayerActivity, kind 3 invokes a
 * feed-following callback, kind 4 scrolls a home header to its selected tab, and any kind above 4
 * requests a new layout of a username view.
 */
package app.tasks;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.garrato.karaoke.presenter.impl.RecordPresenterImpl;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.layout.HomeHeader;
import com.garrato.karaoke.ui.widget.layout.SwipeablePlaylistLayout;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import java.util.Collections;

import app.broadcast.FeedFollowingReceiver;
import app.callback2.PlayerViewCallback;

public final class UiUpdateTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object target;

    public UiUpdateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CursorSource) this.target).getClass();
                Collections.emptyList();
                throw null;
            case 1:
                RecordPresenterImpl recordPresenterImpl = (RecordPresenterImpl) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordPresenterImpl, "this$0");
                PlayerViewCallback playerViewCallback = recordPresenterImpl.view;
                // A view that was never assigned throws the Kotlin uninitialized-property
                // exception rather than a plain NullPointerException.
                if (playerViewCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                SimpleExoPlayer audioPlayer = recordPresenterImpl.player;
                // Without a player the position report is skipped, but the next run is still
                // posted below, so the loop survives until a player exists.
                if (audioPlayer != null) {
                    playerViewCallback.onSeek(audioPlayer.getCurrentPosition());
                }
                // Reschedules itself to refresh the position roughly every frame.
                recordPresenterImpl.frameHandler.postDelayed(new UiUpdateTask(1, recordPresenterImpl), 16L);
                return;
            case 2:
                SwipeablePlaylistLayout swipeablePlaylistLayout = (SwipeablePlaylistLayout) this.target;
                PlayerActivity.IntentFactory playerActivityCompanion = com.garrato.karaoke.ui.activity.PlayerActivity.intentFactory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swipeablePlaylistLayout, "$this_with");
                // startIndex is read from PlayerActivity when this runs, not when the task was
                // created, so it uses whatever value was stored last.
                swipeablePlaylistLayout.scrollToPlaylistItem(com.garrato.karaoke.ui.activity.PlayerActivity.startIndex);
                return;
            case 3:
                FeedFollowingReceiver feedFollowingReceiver = (FeedFollowingReceiver) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedFollowingReceiver, "this$0");
                // Invokes the receiver's stored onFeedFollowing function on the thread that runs
                // this task.
                feedFollowingReceiver.onFeedFollowing.invoke();
                return;
            case 4:
                // Passes the header to a static helper on HomeHeader instead of calling an
                // instance method.
                HomeHeader.scrollToSelectedTab((HomeHeader) this.target);
                return;
            default:
                UsernameTextView usernameTextView = (UsernameTextView) this.target;
                int noMarker = UsernameTextView.NO_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usernameTextView, "this$0");
                // requestLayout only schedules a new measure and layout pass; it does not run one
                // immediately.
                usernameTextView.requestLayout();
                return;
        }
    }
}
