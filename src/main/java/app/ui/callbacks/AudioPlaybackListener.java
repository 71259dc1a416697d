/*
 * Mirrors the player's playing state onto the editor overlay. While playing, the pause button
 * shows, the play button hides and the window is kept on; when playback stops, the opposite
 * happens and the flag is cleared. The overlay binding is read again for each button and may be
 * null, in which case that button is skipped. onPlayerEvent does nothing.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import app.binding.PlayerOverlayBinding;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.AudioEditorActivity;
import ryu.takeshi.dsp.DspPlayer;

public final class AudioPlaybackListener implements DspPlayer.PlayerCallback {
    public final AudioEditorActivity activity;

    public AudioPlaybackListener(AudioEditorActivity audioEditorActivity) {
        activity = audioEditorActivity;
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        if (playing) {
            AudioEditorActivity audioEditorActivity = activity;
            PlayerOverlayBinding overlayBinding = audioEditorActivity.getOverlayBinding();
            ImageView pauseButton = overlayBinding != null ? overlayBinding.exoPause : null;
            if (pauseButton != null) {
                ViewExtensions.show(pauseButton);
            }
            PlayerOverlayBinding playingOverlayBinding = activity.getOverlayBinding();
            ImageView playButton = playingOverlayBinding != null ? playingOverlayBinding.exoPlay : null;
            if (playButton != null) {
                ViewExtensions.hide(playButton);
            }
            // FLAG_KEEP_SCREEN_ON while playing.
            activity.getWindow().addFlags(128);
            // Returning here stops the stopped-state branch below from undoing the toggles just
            // made.
            return;
        }
        // Clearing the flag that was added on play lets the screen sleep again once playback
        // pauses or ends, and this happens before the buttons are touched.
        activity.getWindow().clearFlags(128);
        PlayerOverlayBinding pausedOverlayBinding = activity.getOverlayBinding();
        ImageView pauseButton = pausedOverlayBinding != null ? pausedOverlayBinding.exoPause : null;
        if (pauseButton != null) {
            ViewExtensions.hide(pauseButton);
        }
        PlayerOverlayBinding stoppedOverlayBinding = activity.getOverlayBinding();
        ImageView playButton = stoppedOverlayBinding != null ? stoppedOverlayBinding.exoPlay : null;
        if (playButton != null) {
            ViewExtensions.show(playButton);
        }
    }

    @Override
    public void onPlayerEvent() {
    }
}
