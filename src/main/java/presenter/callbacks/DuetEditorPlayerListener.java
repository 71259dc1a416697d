/*
 * Bridges player events to the duet editor. When playback becomes ready it reports the duration
 * and current position to the view, and when it ends it pauses and rewinds to 0. When playing
 * starts or stops it attaches or detaches the visualizer listener, and it either posts a
 * DuetPositionTask on the presenter's main handler or clears that handler. The presenter's player
 * field must be set before READY or ENDED events arrive, otherwise the listener throws
 * UninitializedPropertyAccessException.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.DuetEditorPresenterImpl;

import app.player.VideoPlayer;
import app.callback2.VisualizerHostView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Receives player callbacks for the duet editor presenter. Only the state-change callback, the
 * playing-flag callback and onTimelineChanged do any work; the rest are empty.
 */
public final class DuetEditorPlayerListener implements Player.EventListener {
    public final DuetEditorPresenterImpl presenter;

    public DuetEditorPlayerListener(DuetEditorPresenterImpl duetEditorPresenterImpl) {
        this.presenter = duetEditorPresenterImpl;
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        // Hands on unchanged to the interface's default onTimelineChanged.
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onPlayerStateChanged(boolean flag, int playbackState) {
        // playbackState 3 is Player.STATE_READY and 4 is Player.STATE_ENDED; idle (1) and
        // buffering (2) fall through with no effect.
        if (playbackState != 3) {
            // Playback ended: pause and rewind to the start.
            if (playbackState == 4) {
                VideoPlayer player = this.presenter.player;
                // A null player calls Intrinsics.throwUninitializedPropertyAccessException, then `throw null` raises a NullPointerException,
                // so this branch never runs without a player.
                if (player == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                player.setPlayWhenReady(false);
                player.seekTo(0L);
            }
        } else {
            // In the ready branch the player field is read and checked separately for the duration
            // and for the position, so each read throws if the player was never set.
            VisualizerHostView visualizerHostView = this.presenter.getView();
            DuetEditorPresenterImpl duetEditorPresenterImpl = this.presenter;
            VideoPlayer player = duetEditorPresenterImpl.player;
            if (player == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            visualizerHostView.onDurationChanged(player.getDuration());
            VideoPlayer currentPlayer = duetEditorPresenterImpl.player;
            if (currentPlayer == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            visualizerHostView.onPositionChanged(currentPlayer.getCurrentPosition());
        }
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        // The view's playing flag is updated first in both directions, before the visualizer and
        // handler are changed.
        this.presenter.getView().setPlaying(playing);
        if (playing) {
            DuetEditorPresenterImpl duetEditorPresenterImpl = this.presenter;
            // The visualizer's listener points at the view's visualizer only while playing, and is
            // set back to null on stop.
            duetEditorPresenterImpl.visualizer.listener = duetEditorPresenterImpl.getView().getVisualizer();
            DuetEditorPresenterImpl handlerOwner = this.presenter;
            // The DuetPositionTask is posted to run 1000 ms after playback starts and holds a
            // reference to the presenter.
            handlerOwner.mainHandler.postDelayed(new DuetPositionTask(handlerOwner), 1000L);
        } else {
            DuetEditorPresenterImpl duetEditorPresenterImpl = this.presenter;
            duetEditorPresenterImpl.visualizer.listener = null;
            duetEditorPresenterImpl.getView().onPlaybackEnded();
            // Passing null to Handler.removeCallbacksAndMessages drops every pending callback and
            // message on mainHandler, so a posted DuetPositionTask that has not run yet is
            // cancelled.
            this.presenter.mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onPositionDiscontinuity(int value) {
    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {
    }

    /**
     * Playback errors are not passed on; nothing is shown to the view here.
     */
    @Override
    public final void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean flag) {
    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray selections) {
    }
}
