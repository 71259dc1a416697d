/*
 * Casts argument 0 to InneractiveUnitController and returns whatever object
 * FullscreenUtils.resolveController derives from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

public final class GetControllerValueFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        InneractiveUnitController controller = (InneractiveUnitController) list.get(0);
        int i = FullscreenUtils.indexB + 21;
        FullscreenUtils.indexA = i % 128;
        // The parity comes from the local sum taken before the call, so the shared counters' later
        // values do not affect it.
        boolean z = i % 2 != 0;
        Object extraValue = FullscreenUtils.resolveController(controller);
        if (z) {
            int i2 = 0 / 0;
        }
        return extraValue;
    }
}
