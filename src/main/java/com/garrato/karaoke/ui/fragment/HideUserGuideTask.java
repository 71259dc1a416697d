/*
 * An androidx Animatable2Compat callback hides the FeedForUFragment's user guide layout when a
 * drawable animation ends. It does nothing if the fragment no longer has a view.
 */
package com.garrato.karaoke.ui.fragment;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import app.binding.FeedForUBinding;
import app.ui.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class HideUserGuideTask extends Animatable2Compat.AnimationCallback {
    public final FeedForUFragment fragment;

    public HideUserGuideTask(FeedForUFragment feedForUFragment) {
        this.fragment = feedForUFragment;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // When a view is present, the binding must be non-null, or checkNotNull throws.
        if (this.fragment.getView() != null) {
            FeedForUBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayout lytUserGuide = binding.lytUserGuide;
            Intrinsics.checkNotNullExpressionValue(lytUserGuide, "binding.lytUserGuide");
            ViewUtils.hide(lytUserGuide);
        }
    }
}
