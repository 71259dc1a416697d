/*
 * Forwards each toggle of the audio editor's switch to the presenter's mute setting, so the
 * switch's checked state becomes the muted flag.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.AudioEditorActivity;
import com.garrato.karaoke.ui.widget.SwitchView;

public final class AudioEditorSwitchListener implements SwitchView.OnSwitchedListener {
    public final AudioEditorActivity activity;

    public AudioEditorSwitchListener(AudioEditorActivity audioEditorActivity) {
        activity = audioEditorActivity;
    }

    @Override
    public final void onSwitched(SwitchView switchView, boolean checked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchView, "switchView");
        // True mutes and false unmutes; the switch view is only null-checked, never read.
        activity.getPresenter().setMuted(checked);
    }
}
