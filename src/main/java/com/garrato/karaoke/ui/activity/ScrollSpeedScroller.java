/*
 * A LinearSmoothScroller whose per-pixel scroll time is divided by the value given at
 * construction.
 */
package com.garrato.karaoke.ui.activity;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollSpeedScroller extends LinearSmoothScroller {
    public final int divisor;

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // At 480 dpi with divisor 1, this is 25 / 480 * 5 ≈ 0.26 ms per pixel; divisor 2 halves
        // that, doubling the speed.
        return 25.0f / displayMetrics.densityDpi * 5.0f / this.divisor;
    }

    public ScrollSpeedScroller(GroupChatActivity activity, int divisor) {
        super(activity);
        this.divisor = divisor;
    }
}
