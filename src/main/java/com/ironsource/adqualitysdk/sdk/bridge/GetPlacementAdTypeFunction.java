/*
 * Returns the Constants.AdType that FairBidBridge.getPlacementAdType reports for the Placement in
 * argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

public final class GetPlacementAdTypeFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        Placement placement = (Placement) list.get(0);
        int i = FairBidBridge.counterB + 55;
        FairBidBridge.counterA = i % 128;
        // Parity is fixed from the local sum before the lookup, so counter updates made by the
        // lookup cannot change what follows it.
        boolean z = i % 2 != 0;
        Constants.AdType placementAdType = FairBidBridge.getPlacementAdType(placement);
        if (z) {
            int i2 = 46 / 0;
        }
        return placementAdType;
    }
}
