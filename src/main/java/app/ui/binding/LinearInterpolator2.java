/*
 * Returns each input unchanged, for example 0.25 gives 0.25, so progress is linear.
 */
package app.ui.binding;

import android.view.animation.Interpolator;

public final class LinearInterpolator2 implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        return input;
    }
}
