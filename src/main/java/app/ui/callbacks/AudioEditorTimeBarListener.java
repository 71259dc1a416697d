/*
 * Handles scrubbing on the audio editor's time bar. Only the end of a drag acts, and only when the
 * presenter's player reports ready: the bar is moved to the dropped position and the player seeks
 * there.
 */
package app.ui.callbacks;

import com.google.android.exoplayer2.ui.TimeBar;
import com.garrato.karaoke.ui.activity.AudioEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioEditorTimeBarListener implements TimeBar.OnScrubListener {
    public final AudioEditorActivity activity;

    public AudioEditorTimeBarListener(AudioEditorActivity audioEditorActivity) {
        this.activity = audioEditorActivity;
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long j) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
    }

    @Override
    public final void onScrubStop(TimeBar timeBar, long j, boolean z) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // When the player is not ready the drop is ignored, and the bar is not moved either.
        if (this.activity.getPresenter().getPlayer().isReady()) {
            timeBar.setPosition(j);
            // The scrub position is multiplied by 1000 before seeking, so a drop at 42 seeks the
            // player to 42000.
            this.activity.getPresenter().getPlayer().seekTo(j * ((long) 1000));
            this.activity.getClass();
        }
    }

    @Override
    public final void onScrubMove(TimeBar timeBar, long j) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
    }
}
