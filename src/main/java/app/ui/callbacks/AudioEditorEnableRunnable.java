/*
 * Applies a locked or interactive state to the audio editor screen when run, reading the
 * activity's bindings at that moment rather than when the runnable is built.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import app.binding.AudioEditorBinding;
import app.binding.PlayerOverlayBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.AudioEditorActivity;

public final class AudioEditorEnableRunnable implements Runnable {
    public final AudioEditorActivity activity;
    /**
     * True locks the screen: the player view and both navigation buttons are disabled and the
     * overlay shown. False reverses both.
     */
    public final boolean enabled;

    public AudioEditorEnableRunnable(AudioEditorActivity audioEditorActivity, boolean z) {
        this.activity = audioEditorActivity;
        this.enabled = z;
    }

    @Override
    public final void run() {
        AudioEditorActivity audioEditorActivity = this.activity;
        boolean enabled = this.enabled;
        // Kotlin's null check throws at once if the runnable was built with a null activity.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioEditorActivity, "this$0");
        // When the flag is set, the controls are disabled and the overlay is shown
        View view = audioEditorActivity.getBinding().playerView;
        // The controls take the opposite of the flag, so false gives enabled controls and a hidden
        // overlay.
        boolean z = !enabled;
        view.setEnabled(z);
        audioEditorActivity.getBinding().btnBack.setEnabled(z);
        audioEditorActivity.getBinding().btnNext.setEnabled(z);
        PlayerOverlayBinding playerOverlayBinding = audioEditorActivity.getOverlayBinding();
        // Without an overlay binding or its layout, only the control state changes and the overlay
        // is left as it was.
        if (enabled) {
            if (playerOverlayBinding != null) {
                FrameLayout frameLayout = playerOverlayBinding.lytOverlay;
                if (frameLayout != null) {
                    ViewUtils.show(frameLayout);
                }
            }
        } else if (playerOverlayBinding != null) {
            FrameLayout frameLayout = playerOverlayBinding.lytOverlay;
            if (frameLayout != null) {
                ViewUtils.hide(frameLayout);
            }
        }
    }
}
