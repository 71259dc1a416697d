/*
 * Takes the first argument as a HyprMXController and returns whatever
 * HyprMxBridge.getPlacementController yields for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.List;

public final class HyprMxControllerHandler implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> methodArgs, EventListener2 listener) {
        HyprMXController controller =(HyprMXController)methodArgs.get(0);
        // control-flow counters shared with HyprMxBridge
        int flow = HyprMxBridge.flowCounter + 31;
        // flowCounter plus 31, reduced mod 128, lands in flowIndex; flowCounter 0 gives 31, an odd
        // flow, which takes the returning branch.
        HyprMxBridge.flowIndex = flow % 128;
        if (flow % 2 != 0) {
            return HyprMxBridge.getPlacementController(controller);
        }
        HyprMxBridge.getPlacementController(controller);
        throw null;
    }
}
