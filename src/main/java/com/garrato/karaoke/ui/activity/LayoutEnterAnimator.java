/*
 * Runs a one-time slide-up and fade-in on a view at its next layout; used for the jump-to-latest
 * button.
 */
package com.garrato.karaoke.ui.activity;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutEnterAnimator implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes the animation run once; the view starts one measured height
        // down and settles over 300 ms.
        view.removeOnLayoutChangeListener(this);
        view.setTranslationY((float) view.getMeasuredHeight());
        view.animate().translationY(0.0f).alpha(1.0f).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
    }
}
