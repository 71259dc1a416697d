/*
 * Turns scrubbing on an ExoPlayer time bar into pitch changes. Each move and the final stop send
 * the bar's current position, narrowed to int, to the audio editor's presenter through setPitch.
 */
package app.ui.callbacks;

import com.google.android.exoplayer2.ui.TimeBar;
import com.garrato.karaoke.ui.activity.AudioEditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AudioTimeBarListener implements TimeBar.OnScrubListener {
    public final AudioEditorActivity activity;

    @Override // com.google.android.exoplayer2.ui.TimeBar.OnScrubListener
    public final void onScrubMove(TimeBar timeBar, long j) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // The long position is cast to int, so the bar's values must stay within int range. A
        // larger value keeps only its low 32 bits.
        this.activity.getPresenter().setPitch((int) j);
    }

    @Override // com.google.android.exoplayer2.ui.TimeBar.OnScrubListener
    public final void onScrubStop(TimeBar timeBar, long j, boolean z) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        this.activity.getPresenter().setPitch((int) j);
    }

    @Override // com.google.android.exoplayer2.ui.TimeBar.OnScrubListener
    public final void onScrubStart(TimeBar timeBar, long j) {
        // The start only checks the time bar and forwards nothing.
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
    }

    public AudioTimeBarListener(AudioEditorActivity audioEditorActivity) {
        this.activity = audioEditorActivity;
    }
}
