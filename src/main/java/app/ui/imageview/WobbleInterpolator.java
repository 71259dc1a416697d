package app.ui.imageview;

import android.view.animation.Interpolator;

public final class WobbleInterpolator implements Interpolator {

    // One full sine period over the animation, scaled to an amplitude of 0.1
    @Override
    public final float getInterpolation(float input) {
        // Starts and ends near 0 instead of reaching 1. For example, input 0.25 gives 0.1 and 0.75
        // gives -0.1.
        return (float) Math.sin(2 * input * 3.1415927F) * 0.1F;
    }
}
