/*
 * Single-argument callback that pauses the audio editor's player and returns Unit; the argument it
 * receives is ignored.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.AudioEditorActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AudioEditorPauseAction extends Lambda implements Function1 {
    public final AudioEditorActivity activity;

    public AudioEditorPauseAction(AudioEditorActivity audioEditorActivity) {
        super(1);
        this.activity = audioEditorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The pause is sent only once the player reports ready; otherwise the call does nothing.
        if (this.activity.getPresenter().getPlayer().isReady()) {
            this.activity.getPresenter().getPlayer().pause();
        }
        return Unit.INSTANCE;
    }
}
