/*
 * Dynamic-animation update listener that moves a DiscoverDuetCardLayout along a straight line.
 * Each animation value is mapped to a point between a start position and an end position.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;

public final class DiscoverDuetCardAnimationListener implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener {
    public final DiscoverDuetCardLayout layout;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;
    public final float total;

    /**
     * The parameter order differs from the field order: the total comes first, then the layout,
     * then startX, endX, startY and endY.
     */
    public DiscoverDuetCardAnimationListener(float f, DiscoverDuetCardLayout discoverDuetCardLayout, float f2, float f3, float f4, float f5) {
        this.layout = discoverDuetCardLayout;
        this.startX = f2;
        this.endX = f3;
        this.startY = f4;
        this.endY = f5;
        this.total = f;
    }

    @Override
    public final void onAnimationUpdate(androidx.dynamicanimation.animation.DynamicAnimation animation, float f, float velocity) {
        DiscoverDuetCardLayout discoverDuetCardLayout = this.layout;
        float f2 = this.startX;
        float f3 = this.endX;
        float f4 = this.startY;
        float f5 = this.endY;
        float f6 = this.total;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discoverDuetCardLayout, "this$0");
        // The fraction is the value divided by total, and each coordinate is start*(1-fraction) +
        // end*fraction. For example, with startX 0, endX 100, total 200 and value 50, the fraction
        // is 0.25 and x is 25. The total must be nonzero.
        float f7 = f / f6;
        float f8 = 1.0f - f7;
        discoverDuetCardLayout.updateMovement((f2 * f8) + (f3 * f7), (f4 * f8) + (f5 * f7), false);
    }
}
