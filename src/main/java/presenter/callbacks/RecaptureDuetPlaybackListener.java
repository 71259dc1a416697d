/*
 * Keeps the duet recapture screen in step with its player. When the player becomes ready, and on
 * each play or pause change, it updates the presenter's progress and passes the current position
 * to the view's setDuration. When playback starts, it begins a one-second progress tick and a 16
 * ms render task on the presenter's two handlers, and when playback stops it clears both. When
 * playback ends, it sets displayTitleResult and hides the menu. The view must be set before these
 * events, or Kotlin's uninitialized-property exception is thrown, and all other events are
 * ignored.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.RecaptureDuetPresenterImpl;
import app.player.VideoPlayer;
import app.callback2.PlayerView2;
import app.tasks.QueuedAction;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class RecaptureDuetPlaybackListener implements Player.EventListener {
    public final RecaptureDuetPresenterImpl presenter;

    public RecaptureDuetPlaybackListener(RecaptureDuetPresenterImpl recaptureDuetPresenterImpl) {
        this.presenter = recaptureDuetPresenterImpl;
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        // Calls the interface's default method, so this override adds no behaviour.
        Player.EventListener.super.onTimelineChanged(timeline, i);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        // 3 is ExoPlayer's STATE_READY and 4 is STATE_ENDED. Idle and buffering return at the
        // check below without any effect.
        if (i == 3) {
            RecaptureDuetPresenterImpl recaptureDuetPresenterImpl = this.presenter;
            recaptureDuetPresenterImpl.updateProgress();
            PlayerView2 playerView2 = recaptureDuetPresenterImpl.view;
            if (playerView2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // A null player is allowed here, unlike a null view: setDuration is simply skipped.
            VideoPlayer audioPlayer = recaptureDuetPresenterImpl.player;
            if (audioPlayer != null) {
                // setDuration receives the current position, not the total length.
                playerView2.setDuration(audioPlayer.getCurrentPosition());
                return;
            }
            return;
        }
        if (i != 4) {
            return;
        }
        RecaptureDuetPresenterImpl recaptureDuetPresenterImpl2 = this.presenter;
        // The flag is set before hideMenu(), so the recorder's done callback keeps the output.
        recaptureDuetPresenterImpl2.displayTitleResult = true;
        recaptureDuetPresenterImpl2.hideMenu();
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        if (z) {
            RecaptureDuetPresenterImpl recaptureDuetPresenterImpl = this.presenter;
            recaptureDuetPresenterImpl.updateProgress();
            PlayerView2 playerView2 = recaptureDuetPresenterImpl.view;
            if (playerView2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            VideoPlayer audioPlayer = recaptureDuetPresenterImpl.player;
            if (audioPlayer != null) {
                playerView2.setDuration(audioPlayer.getCurrentPosition());
            }
            RecaptureDuetPresenterImpl recaptureDuetPresenterImpl2 = this.presenter;
            // DelayedAction case 0 updates progress and reposts itself, so this starts a
            // once-per-second tick that lasts until the handler is cleared in the pause branch.
            recaptureDuetPresenterImpl2.handler.postDelayed(new DelayedAction(0, recaptureDuetPresenterImpl2), 1000L);
            // A second handler gets a task from QueuedAction with selector 1, due in 16 ms, which
            // is about one frame at 60 frames per second.
            recaptureDuetPresenterImpl2.renderHandler.postDelayed(new QueuedAction(1, recaptureDuetPresenterImpl2), 16L);
            return;
        }
        RecaptureDuetPresenterImpl recaptureDuetPresenterImpl3 = this.presenter;
        // Progress and position are refreshed once more on pause, so the view shows where playback
        // stopped.
        recaptureDuetPresenterImpl3.updateProgress();
        PlayerView2 playerView22 = recaptureDuetPresenterImpl3.view;
        if (playerView22 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        VideoPlayer audioPlayer2 = recaptureDuetPresenterImpl3.player;
        if (audioPlayer2 != null) {
            playerView22.setDuration(audioPlayer2.getCurrentPosition());
        }
        RecaptureDuetPresenterImpl recaptureDuetPresenterImpl4 = this.presenter;
        // Null removes every pending callback and message on both handlers. This stops the
        // progress tick and the render task, and drops any other work posted to them.
        recaptureDuetPresenterImpl4.handler.removeCallbacksAndMessages(null);
        recaptureDuetPresenterImpl4.renderHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onPlayerError(ExoPlaybackException playbackException) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }
}
