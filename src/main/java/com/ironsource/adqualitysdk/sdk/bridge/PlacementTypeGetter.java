/*
 * Resolver function that reads ImpressionData from the first list argument and returns the
 * PlacementType that FairBidBridge.getPlacementType resolves for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;

import java.util.List;

public final class PlacementTypeGetter implements ResolverBase.ListFunction {
    public PlacementTypeGetter() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        ImpressionData impressionData = (ImpressionData) list.get(0);
        // Steps FairBidBridge's shared counters, wrapping at 128; the parity of the sum selects
        // the path taken.
        int i = FairBidBridge.counterB + 105;
        FairBidBridge.counterA = i % 128;
        if (i % 2 == 0) {
            PlacementType placementType = FairBidBridge.getPlacementType(impressionData);
            int i2 = FairBidBridge.counterB + 113;
            FairBidBridge.counterA = i2 % 128;
            int i3 = i2 % 2;
            return placementType;
        }
        FairBidBridge.getPlacementType(impressionData);
        throw null;
    }
}
