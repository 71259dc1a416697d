/*
 * Reports each named event to the tracker three times. The first report goes directly through
 * cg_2.e with true as the third argument. Then it makes two cg_2.f calls, each wrapping a
 * DispatchTask whose repeat flag matches the last argument given to cg_2.f.
 */
package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ce_2;
import com.ironsource.adqualitysdk.sdk.bridge.cg_2;

import java.util.List;

public final class EventDispatcher implements ce_2 {

    public final cg_2 tracker;

    public EventDispatcher(cg_2 scope) {
        this.tracker = scope;
    }

    @Override
    public final void ｋ(String str, List<Object> list) {
        cg_2 scope = this.tracker;
        // The direct report runs before either DispatchTask is created, so it always comes first
        // in this method.
        cg_2.e(scope, str, true, false, list);
        cg_2.f(scope, new DispatchTask(this, str, false, list), false);
        cg_2.f(scope, new DispatchTask(this, str, true, list), true);
    }
}
