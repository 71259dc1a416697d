/*
 * Fades the lyric view and the record-start layout out together, setting both alphas to one minus
 * the animator's fraction on every update.
 */
package app.duet.binding;

import android.animation.ValueAnimator;
import app.binding.RecordScreenBinding;

public final class GiftAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecordScreenBinding binding;

    public GiftAlphaUpdateListener(RecordScreenBinding recordScreenBinding) {
        this.binding = recordScreenBinding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RecordScreenBinding recordScreenBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordScreenBinding, "$this_with");
        // Example: fraction 0.25 gives alpha 0.75; at fraction 1 both views are fully transparent.
        float animatedFraction = 1.0f - valueAnimator.getAnimatedFraction();
        recordScreenBinding.lyricView.setAlpha(animatedFraction);
        recordScreenBinding.lytRecordStart.setAlpha(animatedFraction);
    }
}
