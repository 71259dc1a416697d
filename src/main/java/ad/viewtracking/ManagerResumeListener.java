/*
 * On its as callback ﾇ, sets ab_2.s to (ab_2.r + 71) % 128 and then calls n() on the ab_2 object
 * given at construction; with r at 60 the sum 131 leaves s at 3.
 */
package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ab_2;
import com.ironsource.adqualitysdk.sdk.bridge.as;

public final class ManagerResumeListener implements as {
    public ab_2 manager;

    public ManagerResumeListener(ab_2 eventTracker) {
        this.manager = eventTracker;
    }

    @Override
    public final void ﾇ() {
        ab_2 eventTracker = this.manager;
        int next = ab_2.r + 71;
        ab_2.s = next % 128;
        if (next % 2 == 0) {}
        eventTracker.n();
    }
}
