/*
 * Animation interpolator chosen by type: type 0 eases out quadratically, and any other type passes
 * time through unchanged.
 */
package app.ui.callbacks;

import android.view.animation.Interpolator;

public final class EaseOutInterpolator implements Interpolator {
    public final int type;

    public EaseOutInterpolator(int i) {
        this.type = i;
    }

    @Override
    public final float getInterpolation(float f) {
        switch (this.type) {
            case 0:
                // Computes 1 - (1 - f)^2; e.g. f = 0.5 gives 0.75, and 0 and 1 map to themselves.
                return 1.0f - ((1.0f - f) * (1.0f - f));
            default:
                return f;
        }
    }
}
