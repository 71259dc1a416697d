/*
 * Reacts to player events for the recapture presenter. When playback becomes ready, starts or
 * stops, it refreshes progress and passes the player's current position to the view. When playback
 * starts, it also posts the one-second progress loop and a 16 ms task; when it stops, it clears
 * both presenter handlers, which is what ends them. At the end of the media it marks a pending
 * save and hides the session menu. Only onTimelineChanged, onPlayerStateChanged and
 * onIsPlayingChanged do anything; the other callbacks are empty.
 */
package presenter.callbacks;

import app.callback2.VideoPlayerView;
import com.garrato.karaoke.presenter.impl.RecapturePresenterImpl;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import app.dispatch.DelayedPlaybackTask;
import com.google.android.exoplayer2.source.TrackGroupArray;

public final class RecapturePlayerListener implements Player.Listener {

    public final RecapturePresenterImpl presenter;

    public RecapturePlayerListener(RecapturePresenterImpl recapturePresenterImpl) {
        this.presenter = recapturePresenterImpl;
    }

    @Override // player.PlaybackEngine.Listener
    public void onTimelineChanged(Timeline timeline, int reason) {
        // Defers to the interface's default handling.
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override // player.PlaybackEngine.Listener
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override // player.PlaybackEngine.Listener
    public void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override // player.PlaybackEngine.Listener
    public void onPlaybackParametersChanged(PlaybackParameters playbackParams) {
    }

    @Override // player.PlaybackEngine.Listener
    public void onPlayerStateChanged(boolean flag, int state) {
        // In ExoPlayer, state 3 is STATE_READY and 4 is STATE_ENDED. The idle and buffering states
        // fall through and return without work.
        if (state != 3) {
            if (state == 4) {
                RecapturePresenterImpl recapturePresenterImpl = this.presenter;
                // The save is flagged before the menu is hidden, so the flag is already set by the
                // time the hide runs.
                recapturePresenterImpl.pendingSave = true;
                recapturePresenterImpl.hideSessionMenu();
                return;
            }
            return;
        }
        RecapturePresenterImpl readyPresenter = this.presenter;
        readyPresenter.updateProgress();
        VideoPlayerView videoPlayerView = readyPresenter.view;
        // The view is checked before the player, so an unset view throws even when there is no
        // player.
        if (videoPlayerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        SimpleExoPlayer audioPlayer = readyPresenter.player;
        // With no player, progress is still updated but no position reaches the view.
        if (audioPlayer != null) {
            videoPlayerView.setDuration(audioPlayer.getCurrentPosition());
        }
    }

    @Override // player.PlaybackEngine.Listener
    public void onSeekProcessed() {
    }

    @Override // player.PlaybackEngine.Listener
    public void onRenderedFirstFrame() {
    }

    @Override // player.PlaybackEngine.Listener
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            RecapturePresenterImpl recapturePresenterImpl = this.presenter;
            recapturePresenterImpl.updateProgress();
            VideoPlayerView videoPlayerView = recapturePresenterImpl.view;
            if (videoPlayerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            SimpleExoPlayer audioPlayer = recapturePresenterImpl.player;
            if (audioPlayer != null) {
                videoPlayerView.setDuration(audioPlayer.getCurrentPosition());
            }
            RecapturePresenterImpl handlerOwner = this.presenter;
            // DelayedTaskRunner kind 0 calls updateProgress every 1000 ms and reposts itself. Each
            // true notification starts one such chain, which runs until the pause branch clears
            // mainHandler.
            handlerOwner.mainHandler.postDelayed(new DelayedTaskRunner(0, handlerOwner), 1000L);
            // This task is posted on secondaryHandler, so only that handler's clear below removes
            // it.
            handlerOwner.secondaryHandler.postDelayed(new DelayedPlaybackTask(1, handlerOwner), 16L);
            return;
        }
        RecapturePresenterImpl pausedPresenter = this.presenter;
        pausedPresenter.updateProgress();
        VideoPlayerView pausedView = pausedPresenter.view;
        if (pausedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        SimpleExoPlayer pausedPlayer = pausedPresenter.player;
        if (pausedPlayer != null) {
            pausedView.setDuration(pausedPlayer.getCurrentPosition());
        }
        RecapturePresenterImpl pausedHandlerOwner = this.presenter;
        // Passing null removes every pending callback and message on the handler, not only the
        // runners posted above, and this ends the progress loop.
        pausedHandlerOwner.mainHandler.removeCallbacksAndMessages(null);
        pausedHandlerOwner.secondaryHandler.removeCallbacksAndMessages(null);
    }

    @Override // player.PlaybackEngine.Listener
    public void onPositionDiscontinuity(int reason) {
    }

    @Override // player.PlaybackEngine.Listener
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override // player.PlaybackEngine.Listener
    public void onPlayerError(ExoPlaybackException playerError) {
    }

    @Override // player.PlaybackEngine.Listener
    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override // player.PlaybackEngine.Listener
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }
}
