/*
 * Animator update listener that fades four record-screen views in together. Each view's alpha
 * equals the animation's progress.
 */
package app.duet.binding;

import android.animation.ValueAnimator;

import com.garrato.karaoke.ui.widget.layout.RecordLayout;

import app.binding.RecordViewBinding;

public final class RecordFadeInListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecordViewBinding binding;

    public RecordFadeInListener(RecordViewBinding recordViewBinding) {
        this.binding = recordViewBinding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        RecordViewBinding this_with = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // Progress 0 leaves the views invisible and progress 1 makes them opaque; at 0.3, each
        // view gets alpha 0.3. The lyric, report, loading and mode-action views always move in
        // step.
        float animatedFraction = animator.getAnimatedFraction();
        this_with.vieLyric.setAlpha(animatedFraction);
        this_with.txtReport.setAlpha(animatedFraction);
        this_with.txtLoading.setAlpha(animatedFraction);
        this_with.lytModeAction.setAlpha(animatedFraction);
    }
}
