/*
 * Animator update listener that fades in the loading text and the record-start group of a
 * RecordDuetBinding, in step with the animation's progress.
 */
package app.duet.binding;

import android.animation.ValueAnimator;

import com.garrato.karaoke.ui.widget.layout.RecordDuetLayout;

import app.binding.RecordDuetBinding;

public final class RecordDuetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecordDuetBinding binding;

    public RecordDuetAnimationListener(RecordDuetBinding recordDuetBinding) {
        this.binding = recordDuetBinding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        RecordDuetBinding this_with = this.binding;
        int i = RecordDuetLayout.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // Alpha equals the animated fraction, so both views go from invisible at 0 to opaque at 1;
        // at fraction 0.4, each view's alpha is 0.4. The two views always share one value.
        float animatedFraction = animator.getAnimatedFraction();
        this_with.txtLoading.setAlpha(animatedFraction);
        this_with.lytRecordStart.setAlpha(animatedFraction);
    }
}
