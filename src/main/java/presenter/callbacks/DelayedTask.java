/*
 * A Runnable that picks one of four jobs by taskId and casts target to the type that job needs.
 * Ids 0, 1 and 2 are repeating ticks. Each run does its work and then posts a new DelayedTask with
 * the same id and target on the target's handler, so a loop lasts only as long as each run reaches
 * its postDelayed. Any other id makes the long-polling service poll once, with no repost. A target
 * of the wrong type for its id fails the cast with ClassCastException.
 */
package presenter.callbacks;

import app.callback2.MediaPlaybackView;
import com.garrato.karaoke.presenter.impl.DraftPlayerPresenterImpl;
import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl;
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;
import com.garrato.karaoke.ui.service.LongPollingService;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class DelayedTask implements Runnable {
    public final int taskId;
    public final Object target;

    public DelayedTask(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        // Id 0 sends the player's current position to the view once every 1000 ms. A null player
        // throws before the repost, which ends the loop.
        if (i == 0) {
            DraftPlayerPresenterImpl draftPlayerPresenterImpl = (DraftPlayerPresenterImpl) this.target;
            MediaPlaybackView mediaPlaybackView = draftPlayerPresenterImpl.getView();
            SimpleExoPlayer audioPlayer = draftPlayerPresenterImpl.player;
            if (audioPlayer != null) {
                mediaPlaybackView.onPositionChanged(audioPlayer.getCurrentPosition());
                draftPlayerPresenterImpl.handler.postDelayed(new DelayedTask(0, draftPlayerPresenterImpl), 1000L);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        } else if (i != 1) {
            if (i == 2) {
                // Id 2 adds one to timeSlot on each tick and then reports progress. After three
                // ticks timeSlot is three higher. The next tick waits tickIntervalMs, read at the
                // time of the repost.
                PlaylistVideoHolder playlistVideoHolder = (PlaylistVideoHolder) this.target;
                int i2 = PlaylistVideoHolder.muteMode;
                Intrinsics.checkNotNullParameter(playlistVideoHolder, "this$0");
                playlistVideoHolder.timeSlot++;
                playlistVideoHolder.reportProgress();
                playlistVideoHolder.delayHandler.postDelayed(new DelayedTask(2, playlistVideoHolder), playlistVideoHolder.tickIntervalMs);
            } else {
                LongPollingService longPollingService = (LongPollingService) this.target;
                int i3 = LongPollingService.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(longPollingService, "this$0");
                longPollingService.pollNow();
            }
        } else {
            // Id 1 updates the duet recording progress and repeats every 1000 ms, like id 0 but
            // with no null check before the repost.
            RecordDuetPresenterImpl recordDuetPresenterImpl = (RecordDuetPresenterImpl) this.target;
            Intrinsics.checkNotNullParameter(recordDuetPresenterImpl, "this$0");
            recordDuetPresenterImpl.updateProgress();
            recordDuetPresenterImpl.mainHandler.postDelayed(new DelayedTask(1, recordDuetPresenterImpl), 1000L);
        }
    }
}
