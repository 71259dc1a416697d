/*
 * Passes the scrub positions of an ExoPlayer TimeBar to the presenter of the owning audio editor
 * activity. The presenter is fetched from the activity on every callback, so it is never held
 * here.
 */
package app.ui.callbacks;

import com.google.android.exoplayer2.ui.TimeBar;
import com.garrato.karaoke.ui.activity.AudioEditorActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Seeks the audio editor's presenter while scrubbing and at its stop; the start does nothing
 * beyond its null check.
 */
public final class AudioTimeBarListener2 implements TimeBar.OnScrubListener {
    public final AudioEditorActivity activity;

    public AudioTimeBarListener2(AudioEditorActivity audioEditorActivity) {
        this.activity = audioEditorActivity;
    }

    @Override // com.google.android.exoplayer2.ui.TimeBar.OnScrubListener
    public final void onScrubMove(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // The long position is narrowed with a plain int cast, which keeps only the low 32 bits,
        // so positions above Integer.MAX_VALUE wrap to negative.
        this.activity.getPresenter().seekTo((int) position);
    }

    @Override // com.google.android.exoplayer2.ui.TimeBar.OnScrubListener
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // The canceled flag is not checked, so a cancelled scrub still seeks to its last position.
        this.activity.getPresenter().seekTo((int) position);
    }

    @Override // com.google.android.exoplayer2.ui.TimeBar.OnScrubListener
    public final void onScrubStart(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
    }
}
