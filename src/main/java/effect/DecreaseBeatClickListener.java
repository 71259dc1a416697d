/*
 * Handles the minus button by moving the panel's seek bar one step below the fragment's current
 * beat tone.
 */
package effect;

import android.view.View;

import app.binding.SeekBarPanelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DecreaseBeatClickListener implements View.OnClickListener {
    public final SeekBarPanelBinding binding;
    public final EffectDialogFragment dialog;

    public DecreaseBeatClickListener(SeekBarPanelBinding seekBarPanelBinding, EffectDialogFragment effectDialogFragment) {
        this.binding = seekBarPanelBinding;
        this.dialog = effectDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SeekBarPanelBinding panel = this.binding;
        EffectDialogFragment fragment = this.dialog;
        int defaultPosition = EffectDialogFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(panel, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int tone = fragment.beatTone;
        // The step is based on the fragment's stored tone, not on the bar's own value. For
        // example, a tone of 2 sets the progress to 1.
        panel.seekBar.setProgress(tone - 1);
    }
}
