/*
 * Passes the draft player's playback events on to its presenter and view. When the player becomes
 * ready, the view gets the duration and the current position, and when playback ends its position
 * is set to the duration. Play and pause changes are sent to the presenter's listeners, start or
 * clear a one-second task on the presenter's handler, and switch the view's playing state. The
 * presenter's player must be assigned before a ready or ended state arrives, or Kotlin's
 * uninitialized-property exception is thrown. All other events are ignored.
 */
package presenter.callbacks;

import app.callback2.MediaPlaybackView;
import com.garrato.karaoke.presenter.impl.DraftPlayerPresenterImpl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class DraftPlayerPlaybackListener implements Player.EventListener {
    public final DraftPlayerPresenterImpl presenter;

    public DraftPlayerPlaybackListener(DraftPlayerPresenterImpl draftPlayerPresenterImpl) {
        this.presenter = draftPlayerPresenterImpl;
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
        // 3 and 4 are ExoPlayer's STATE_READY and STATE_ENDED. Idle and buffering states are
        // ignored, and so is the play-when-ready flag z.
        if (i == 3) {
            DraftPlayerPresenterImpl draftPlayerPresenterImpl = this.presenter;
            MediaPlaybackView view = draftPlayerPresenterImpl.getView();
            SimpleExoPlayer audioPlayer = draftPlayerPresenterImpl.player;
            if (audioPlayer != null) {
                // onBufferUpdate receives the total duration, not a buffered position.
                view.onBufferUpdate(audioPlayer.getDuration());
                SimpleExoPlayer audioPlayer2 = draftPlayerPresenterImpl.player;
                if (audioPlayer2 != null) {
                    view.onPositionChanged(audioPlayer2.getCurrentPosition());
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        } else if (i == 4) {
            DraftPlayerPresenterImpl draftPlayerPresenterImpl2 = this.presenter;
            MediaPlaybackView view3 = draftPlayerPresenterImpl2.getView();
            SimpleExoPlayer audioPlayer3 = draftPlayerPresenterImpl2.player;
            if (audioPlayer3 != null) {
                // When playback ends, the view's position is set to the duration itself, so the
                // progress shows the very end.
                view3.onPositionChanged(audioPlayer3.getDuration());
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        }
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
        // Null entries in the presenter's listeners are skipped. Each other entry gets the new
        // playing flag before the view is updated.
        for (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> function1 : this.presenter.listeners) {
            if (function1 != null) {
                function1.invoke(Boolean.valueOf(z));
            }
        }
        if (z) {
            DraftPlayerPresenterImpl draftPlayerPresenterImpl = this.presenter;
            // Schedules a DelayedTask with selector 0 and this presenter to run one second from
            // now.
            draftPlayerPresenterImpl.handler.postDelayed(new DelayedTask(0, draftPlayerPresenterImpl), 1000L);
            this.presenter.getView().setPlaying(true);
            return;
        }
        // Passing null removes every pending callback and message on the presenter's handler, not
        // just the task posted above.
        this.presenter.handler.removeCallbacksAndMessages(null);
        this.presenter.getView().setPlaying(false);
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
