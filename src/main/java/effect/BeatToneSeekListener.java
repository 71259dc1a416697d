/*
 * Reacts to seek bar moves. It stores the progress as the fragment's beat tone, rewrites the panel
 * label and forwards the new tone to the fragment's listener. Touch start and stop do nothing
 * beyond their null checks.
 */
package effect;

import app.binding.SeekBarPanelBinding;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

import widget.SeekBarView;

public final class BeatToneSeekListener implements SeekBarView.SeekBarListener {
    public final SeekBarPanelBinding binding;
    public final EffectDialogFragment fragment;

    public BeatToneSeekListener(SeekBarPanelBinding seekBarPanelBinding, EffectDialogFragment effectDialogFragment) {
        this.fragment = effectDialogFragment;
        this.binding = seekBarPanelBinding;
    }

    @Override
    public final void onProgressChanged(SeekBarView seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        EffectDialogFragment effectDialogFragment = this.fragment;
        effectDialogFragment.beatTone = progress;
        // Positive tones get an explicit plus sign, and zero and negative tones use their own
        // text. So 3 shows "+3", 0 shows "0" and -2 shows "-2". EffectDialogFragment formats the
        // first label the same way.
        this.binding.label.setText(effectDialogFragment.getString(R.string.beat_tone, progress <= 0 ? String.valueOf(progress) : new StringBuilder().append('+').append(effectDialogFragment.beatTone).toString()));
        EffectDialogFragment.EffectDialogListener effectDialogListener = effectDialogFragment.listener;
        // The listener is optional; without one, the tone is still stored and shown.
        if (effectDialogListener != null) {
            effectDialogListener.onBeatToneChanged(effectDialogFragment.beatTone);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBarView seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBarView seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
