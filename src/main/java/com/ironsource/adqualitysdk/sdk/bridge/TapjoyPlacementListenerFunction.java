/*
 * Returns the TJPlacementVideoListener that TapjoyBridge.getPlacementVideoListener reads from the
 * TJPlacement at position 0, stepping opIndex and then opSeed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

public final class TapjoyPlacementListenerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListener2) {
        TJPlacement placement = (TJPlacement) args.get(0);
        int next = TapjoyBridge.opSeed + 41;
        TapjoyBridge.opIndex = next % 128;
        int parity = next % 2;
        TJPlacementVideoListener listener = TapjoyBridge.getPlacementVideoListener(placement);
        int after = TapjoyBridge.opIndex + 53;
        TapjoyBridge.opSeed = after % 128;
        // Odd sums return the listener, and an odd opSeed leads there; for example 1 gives opIndex
        // 42, then opSeed 95.
        if ((after % 2 == 0 ? 60 : 94) != 60) {
            return listener;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
