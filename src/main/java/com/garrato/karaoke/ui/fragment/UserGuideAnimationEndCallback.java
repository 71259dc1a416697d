/*
 * A platform Animatable2 callback hides the FeedForUFragment's user guide layout once a drawable
 * animation ends. If the fragment has no view at that point, it does nothing.
 */
package com.garrato.karaoke.ui.fragment;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import app.binding.FeedForUBinding;
import app.ui.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserGuideAnimationEndCallback extends Animatable2.AnimationCallback {
    public final FeedForUFragment fragment;

    public UserGuideAnimationEndCallback(FeedForUFragment feedForUFragment) {
        this.fragment = feedForUFragment;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // The view check skips the work after the view is gone. When a view exists, a null binding
        // makes checkNotNull throw.
        if (this.fragment.getView() != null) {
            FeedForUBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayout lytUserGuide = binding.lytUserGuide;
            Intrinsics.checkNotNullExpressionValue(lytUserGuide, "binding.lytUserGuide");
            ViewUtils.hide(lytUserGuide);
        }
    }
}
