/*
 * Fades the lyric view and the record-start layout in together, using the animator's fraction
 * directly as both views' alpha; it mirrors GiftAlphaUpdateListener.
 */
package app.duet.binding;

import android.animation.ValueAnimator;
import app.binding.RecordScreenBinding;

public final class GiftFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecordScreenBinding binding;

    public GiftFadeUpdateListener(RecordScreenBinding recordScreenBinding) {
        this.binding = recordScreenBinding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RecordScreenBinding recordScreenBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordScreenBinding, "$this_with");
        // Example: fraction 0.25 gives alpha 0.25; at the end both views are opaque.
        float animatedFraction = valueAnimator.getAnimatedFraction();
        recordScreenBinding.lyricView.setAlpha(animatedFraction);
        recordScreenBinding.lytRecordStart.setAlpha(animatedFraction);
    }
}
