/*
 * Animator update listener that fades four record-screen views out together. It sets each view's
 * alpha to one minus the animation's progress.
 */
package app.duet.binding;

import android.animation.ValueAnimator;

import com.garrato.karaoke.ui.widget.layout.RecordLayout;

import app.binding.RecordViewBinding;

public final class RecordAlphaFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecordViewBinding binding;

    public RecordAlphaFadeListener(RecordViewBinding recordViewBinding) {
        this.binding = recordViewBinding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        RecordViewBinding this_with = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // Progress 0 gives alpha 1 and progress 1 gives alpha 0; at 0.25, every view gets 0.75.
        // The lyric, report, loading and mode-action views always share the same value.
        float animatedFraction = 1.0f - animator.getAnimatedFraction();
        this_with.vieLyric.setAlpha(animatedFraction);
        this_with.txtReport.setAlpha(animatedFraction);
        this_with.txtLoading.setAlpha(animatedFraction);
        this_with.lytModeAction.setAlpha(animatedFraction);
    }
}
