/*
 * Forwards activity pause and resume callbacks to the stored tracker. Each callback calls the
 * tracker's ﾇ method with an hx constant and the result of cg_2.n(tracker, activity).
 */
package ad.viewtracking;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.bridge.cg_2;
import com.ironsource.adqualitysdk.sdk.bridge.hx;
import com.ironsource.adqualitysdk.sdk.bridge.iz;

public final class ActivityLifecycleObserver extends iz {

    public cg_2 tracker;

    public ActivityLifecycleObserver(cg_2 scope) {
        this.tracker = scope;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        cg_2 scope = this.tracker;
        // Paused and resumed calls differ only in the hx constant passed first, so they must keep
        // using distinct constants.
        scope.ﾇ(hx.Ῡ, cg_2.n(scope, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        cg_2 scope = this.tracker;
        scope.ﾇ(hx.Ṿ, cg_2.n(scope, activity));
    }
}
