/*
 * Moves a duet card along a straight line on each frame of a dynamic animation. It divides the
 * animation's current value by a fixed total to get a fraction, blends the start and end points by
 * that fraction, and passes the blended position to the layout.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;

public final class DuetCardAnimationUpdate implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener {
    public final boolean animate;
    public final DiscoverDuetCardLayout layout;
    /**
     * Divisor for the animation value; when the value equals it, the card sits at the end point.
     */
    public final float startValue;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public DuetCardAnimationUpdate(float startValue, DiscoverDuetCardLayout discoverDuetCardLayout, float startX, float endX, float startY, float endY, boolean animate) {
        this.startValue = startValue;
        this.layout = discoverDuetCardLayout;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.animate = animate;
    }

    @Override
    public final void onAnimationUpdate(androidx.dynamicanimation.animation.DynamicAnimation animation, float f, float velocity) {
        float total = this.startValue;
        DiscoverDuetCardLayout discoverDuetCardLayout = this.layout;
        float fromX = this.startX;
        float toX = this.endX;
        float fromY = this.startY;
        float toY = this.endY;
        boolean animate = this.animate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discoverDuetCardLayout, "this$0");
        // Interpolates between the start and end positions by the animation's progress
        float fraction = f / total;
        // Example: total 100, value 25, startX 0 and endX 200 give fraction 0.25 and x = 50;
        // values past the total carry the card beyond the end, and a total of 0 gives an infinite
        // or NaN fraction.
        discoverDuetCardLayout.updateMovement((toX * fraction) + (fromX * (1.0f - fraction)), (toY * fraction) + (fromY * (1.0f - fraction)), animate);
    }
}
