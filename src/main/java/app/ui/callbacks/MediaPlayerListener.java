/*
 * Reacts to ExoPlayer events for the media screen, keeping the activity's separate audio player,
 * progress, loading and pause state in step with the main player. A change in play-when-ready
 * realigns the audio player to the activity's last recorded time. The ready state clears loading,
 * and the ended state stops playback. isPlaying starts or cancels timed progress work on the
 * activity's handlers. Errors pause the screen and show a toast, with a dedicated no-connection
 * message for unknown-host source failures.
 */
package app.ui.callbacks;

import android.os.Handler;

import app.task.ReverbCompletionTask;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.MediaActivity;

import presenter.callbacks.DelayedTaskRunner;

import java.io.IOException;
import java.net.UnknownHostException;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Player listener for the media screen. Only onPlayerStateChanged, onIsPlayingChanged, onPlayerError and
 * onTimelineChanged do work; the other overrides are empty.
 */
public final class MediaPlayerListener implements Player.EventListener {
    public final MediaActivity activity;
    /**
     * The last play-when-ready value seen, false at start; it lets the listener react only when
     * that flag changes, not on every state callback.
     */
    public boolean wasPlaying;

    @Override
    public final void onIsLoadingChanged(boolean flag) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onTracksChanged(
            TrackGroupArray groups, TrackSelectionArray selections) {
    }

    @Override
    public final void onTimelineChanged(Timeline source,
                        int i) {
        Player.EventListener.super.onTimelineChanged(source, i);
    }

    public MediaPlayerListener(MediaActivity mediaActivity) {
        activity = mediaActivity;
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean flag) {
    }


    @Override
    public final void onPlayerStateChanged(
            boolean playing, int i) {
        // The first parameter is play-when-ready, so a pause or resume request, not a
        // playback-state change, triggers the resync to getLastTime(). Repeated callbacks with the
        // same flag skip it.
        if (wasPlaying != playing) {
            wasPlaying = playing;
            MediaActivity mediaActivity = activity;
            // The audio player may be absent; in that case only wasPlaying is updated.
            if (mediaActivity.getAudioPlayer() != null) {
                mediaActivity.getAudioPlayer().seekTo(mediaActivity.getLastTime());
            }
        }
        // 3 is Player.STATE_READY, which unpauses the screen and clears loading. 4 is STATE_ENDED,
        // which stops playback only while play-when-ready is still set. Buffering and idle states
        // do nothing here.
        if (i != 3) {
            if (i == 4 && playing) {
                int i2 = MediaActivity.DEFAULT_POSITION;
                activity.stopPlayback();
            }
        } else {
            activity.setPaused(false);
            activity.setLoading(false, false);
        }
    }


    @Override
    public final void onIsPlayingChanged(
            boolean playing) {
        if (playing) {
            int i = MediaActivity.DEFAULT_POSITION;
            activity.updateProgress();
            Handler handler =
                    activity.getUiHandler();
            // Posts the UI update task after getUpdateIntervalMs(), and posts a second task on the
            // progress handler after 50 ms.
            handler.postDelayed(new DelayedTaskRunner(1,
                    activity), activity.getUpdateIntervalMs());
            activity.getProgressHandler()
                    .postDelayed(new ReverbCompletionTask(2, activity), 50L);
            return;
        }
        int i2 = MediaActivity.DEFAULT_POSITION;
        activity.updateProgress();
        // Clearing every callback and message on the UI handler cancels the pending update task;
        // the progress handler is not cleared here.
        activity.getUiHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPlayerError(ExoPlaybackException playbackError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackError
                , "error");
        // The screen is paused and loading is ended before the error type is inspected, so every
        // error leaves the same UI state.
        activity.setPaused(true);
        activity.setLoading(false, true);
        int i = playbackError.type;
        // Type 0 is ExoPlaybackException.TYPE_SOURCE, whose cause is an IOException. When that
        // exception wraps an UnknownHostException, the user sees the localized no-connection text
        // instead of the generic error.
        if (i == 0) {
            boolean valid = true;
            if (i != 0) {
                valid = false;
            }
            Assertions.checkState(valid);
            Throwable cause = playbackError.getCause();
            cause.getClass();
            if (((IOException) cause).getCause() instanceof UnknownHostException) {
                String string = activity.getString(R.string.no_connection);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_connection)");
                ToastUtil.showText(string);
                return;
            }
        }
        // Reached for every other error type, and for source errors that have no unknown-host
        // cause.
        ToastUtil.showError(playbackError);
    }
}
