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

/**
 * Player listener for the media screen. Only P, j, m and A do work; the other overrides are empty.
 */
public final class MediaPlayerListener implements c6.m0_2.a_2 {
    public final MediaActivity activity;
    public boolean wasPlaying;

    @Override
    public final void l(boolean flag) {
    }

    @Override
    public final void O(c6.j0 parameters) {
    }

    @Override
    public final void C(int i) {
    }

    @Override
    public final void L(int i) {
    }

    @Override
    public final void v(
            b7.i0_2 groups, r7.g_2 selections) {
    }

    @Override
    public final void A(c6.t0_2 source,
                        int i) {
        c6.l0_2.a(this, source, i);
    }

    public MediaPlayerListener(MediaActivity mediaActivity) {
        activity = mediaActivity;
    }

    @Override
    public final void e() {
    }

    @Override
    public final void k(int i) {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void s(boolean flag) {
    }


    @Override
    public final void P(
            int i, boolean playing) {
        // Acts only when the playing flag flips, and then moves the audio player to lastTime.
        if (wasPlaying != playing) {
            wasPlaying = playing;
            MediaActivity mediaActivity = activity;
            if (mediaActivity.getAudioPlayer() != null) {
                mediaActivity.getAudioPlayer().seekTo(mediaActivity.getLastTime());
            }
        }
        // State 3 clears the pause and loading flags. State 4 stops playback only while playing is
        // set.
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
    public final void j(
            boolean playing) {
        // On start, progress is updated and two tasks are scheduled, one after updateIntervalMs
        // and one after 50 ms.
        if (playing) {
            int i = MediaActivity.DEFAULT_POSITION;
            activity.updateProgress();
            Handler handler =
                    activity.getUiHandler();
            handler.postDelayed(new DelayedTaskRunner(1,
                    activity), activity.getUpdateIntervalMs());
            activity.getProgressHandler()
                    .postDelayed(new ReverbCompletionTask(2, activity), 50L);
            return;
        }
        int i2 = MediaActivity.DEFAULT_POSITION;
        activity.updateProgress();
        // Stopping clears every pending uiHandler callback; tasks on progressHandler are not
        // removed.
        activity.getUiHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public final void m(c6.m_2 playbackError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackError
                , "error");
        // Every error leaves the screen paused with loading off before the message is chosen.
        activity.setPaused(true);
        activity.setLoading(false, true);
        int i = playbackError.a;
        if (i == 0) {
            boolean valid = true;
            if (i != 0) {
                valid = false;
            }
            Assertions.checkState(valid);
            Throwable cause = playbackError.e;
            cause.getClass();
            // A type 0 error whose cause wraps UnknownHostException shows the no-connection text;
            // all others go to the generic error toast.
            if (((IOException) cause).getCause() instanceof UnknownHostException) {
                String string = activity.getString(R.string.no_connection);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_connection)");
                ToastUtil.showText(string);
                return;
            }
        }
        ToastUtil.showError(playbackError);
    }
}
