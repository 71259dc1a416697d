/*
 * Holds an event name, a repeat flag and a parameter list. When its ﻛ method runs, it hands them
 * to cg_2.e with the owner's tracker and a fixed false as the third argument.
 */
package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.cg_2;
import com.ironsource.adqualitysdk.sdk.bridge.id_2;

import java.util.List;

public final class DispatchTask extends id_2 {
    public EventDispatcher owner;
    public String eventName;
    public boolean repeat;
    public List params;

    public DispatchTask(EventDispatcher dispatcher, String s, boolean z, List list) {
        this.owner = dispatcher;
        this.eventName = s;
        this.repeat = z;
        this.params = list;
    }

    @Override
    public final void ﻛ() {
        // The false third argument here differs from the true that EventDispatcher passes in its
        // direct call for the same event.
        cg_2.e(DispatchTask.this.owner.tracker, DispatchTask.this.eventName, false, DispatchTask.this.repeat, DispatchTask.this.params);
    }
}
