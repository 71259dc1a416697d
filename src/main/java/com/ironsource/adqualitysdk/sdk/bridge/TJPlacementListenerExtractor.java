/*
 * Returns the listener attached to the TJPlacement given first in the list, as read by
 * TapjoyBridge.getPlacementListener; TapjoyBridge's opSeed is overwritten from opIndex before and
 * after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import java.util.List;

public final class TJPlacementListenerExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        TJPlacement tJPlacement = (TJPlacement) list.get(0);
        int i = TapjoyBridge.opIndex + 99;
        TapjoyBridge.opSeed = i % 128;
        int i2 = i % 2;
        TJPlacementListener placementListener = TapjoyBridge.getPlacementListener(tJPlacement);
        int i3 = TapjoyBridge.opIndex + 49;
        TapjoyBridge.opSeed = i3 % 128;
        // An odd opIndex + 49 selects 74 and returns the listener; for example, an opIndex of 0
        // gives 49.
        if ((i3 % 2 == 0 ? 61 : 74) == 74) {
            return placementListener;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
