/*
 * Passes two callbacks inherited from iz to the ab_2 object given at construction: ｋ calls its
 * ﾇ(), while ﾒ calls ﻐ() only while that object's g flag is set and then clears g. Along the way ﾒ
 * writes the static counters ab_2.r and ab_2.s.
 */
package ad.viewtracking;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.bridge.ab_2;
import com.ironsource.adqualitysdk.sdk.bridge.iz;

public final class ActivityLifecycleListener extends iz {
    public ab_2 manager;

    public ActivityLifecycleListener(ab_2 eventTracker) {
        this.manager = eventTracker;
    }

    @Override
    public final void ｋ(Activity activity) {
        this.manager.ﾇ();
    }

    @Override
    public final void ﾒ(Activity activity) {
        ab_2 eventTracker = this.manager;
        // ab_2.s is first set to (ab_2.r + 83) % 128; with r at 0 that is 83.
        int counter = ab_2.r;
        int next = counter + 83;
        ab_2.s = next % 128;
        int parity = next % 2;
        if ((eventTracker.g ? 97 : 96) == 97) {
            counter += 31;
            ab_2.s = counter % 128;
            int branch = counter % 2 == 0 ? 44 : 16;
            eventTracker.ﻐ();
            if (branch != 16) {
                try {
                    int quotient = 9 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = ab_2.s + 99;
            ab_2.r = step % 128;
            int stepParity = step % 2;
        }
        // g is cleared whether or not ﻐ() ran, so a later ﾒ call skips ﻐ() until something sets g
        // again.
        eventTracker.g = false;
        int last = ab_2.s + 43;
        ab_2.r = last % 128;
        if ((last % 2 != 0 ? 72 : 95) != 72) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
