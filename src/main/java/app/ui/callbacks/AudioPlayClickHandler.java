package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.AudioEditorActivity;

/**
 * Plays the audio editor's player once it is ready; the counterpart of AudioEditorPauseAction.
 */
public final class AudioPlayClickHandler implements View.OnClickListener {
    public final AudioEditorActivity activity;

    public AudioPlayClickHandler(AudioEditorActivity audioEditorActivity) {
        this.activity = audioEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.getPresenter().getPlayer().isReady()) {
            this.activity.getPresenter().getPlayer().play();
        }
    }
}
