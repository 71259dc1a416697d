/*
 * On its ik callback ﾇ, calls i(false) on the ab_2 object given at construction, updating the
 * static counters ab_2.r and ab_2.s before and after that call.
 */
package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ab_2;
import com.ironsource.adqualitysdk.sdk.bridge.ik;

public final class ManagerDisableListener implements ik {
    public ab_2 manager;

    public ManagerDisableListener(ab_2 eventTracker) {
        this.manager = eventTracker;
    }

    @Override
    public final void ﾇ() {
        ab_2 eventTracker = this.manager;
        int next = ab_2.r + 51;
        ab_2.s = next % 128;
        // odd keeps the parity of (ab_2.r + 51), read before the call to i(false) and checked at
        // the end of the method.
        int odd = next % 2 == 0 ? 0 : 1;
        // ab_2.s is written twice before the call, so only (ab_2.r + 13) % 128 remains; with r at
        // 0 that leaves s at 13.
        int step = ab_2.r + 13;
        ab_2.s = step % 128;
        int stepParity = step % 2;
        eventTracker.i(false);
        int counter = ab_2.s;
        int check = counter + 5;
        ab_2.r = check % 128;
        if ((check % 2 != 0 ? 1 : 0) == 1) {
            try {
                int quotient = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (odd != 0) {
            counter += 119;
            ab_2.r = counter % 128;
            int counterParity = counter % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
