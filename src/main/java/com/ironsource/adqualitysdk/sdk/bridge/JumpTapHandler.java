/*
 * Attaches a TJPlacementVideoListener from index 1 to a TJPlacement from index 0 through
 * TapjoyBridge.setPlacementVideoListener and returns null, stepping opSeed and opIndex before and
 * after.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

public final class JumpTapHandler implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        TJPlacement tJPlacement = (TJPlacement) objects.get(0);
        TJPlacementVideoListener tJPlacementVideoListener = (TJPlacementVideoListener) objects.get(1);
        // With opIndex 0, i is 81 and opSeed becomes 81. Afterwards, 81 plus 27 is 108, which
        // becomes opIndex.
        int i = TapjoyBridge.opIndex + 81;
        TapjoyBridge.opSeed = i % 128;
        int i1 = i % 2;
        TapjoyBridge.setPlacementVideoListener(tJPlacement, tJPlacementVideoListener);
        int i2 = TapjoyBridge.opSeed + 27;
        TapjoyBridge.opIndex = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }
}
