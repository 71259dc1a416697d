package app.ui.callbacks;

import com.google.android.exoplayer2.ui.a_2;
import com.garrato.karaoke.ui.activity.AudioEditorActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Seeks the audio editor's presenter from callbacks a and b; c does nothing beyond its null check.
 */
public final class AudioTimeBarListener2 implements a_2.a_3 {
    public final AudioEditorActivity activity;

    public AudioTimeBarListener2(AudioEditorActivity audioEditorActivity) {
        this.activity = audioEditorActivity;
    }

    @Override // com.google.android.exoplayer2.ui.a_2.a_3
    public final void a(a_2 timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // The cast keeps only the low 32 bits, so positions past Integer.MAX_VALUE wrap.
        this.activity.getPresenter().seekTo((int) position);
    }

    @Override // com.google.android.exoplayer2.ui.a_2.a_3
    public final void b(a_2 timeBar, long position, boolean canceled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // Seeks even when canceled is true.
        this.activity.getPresenter().seekTo((int) position);
    }

    @Override // com.google.android.exoplayer2.ui.a_2.a_3
    public final void c(a_2 timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
    }
}
