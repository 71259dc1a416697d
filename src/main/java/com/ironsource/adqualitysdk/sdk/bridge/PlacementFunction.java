/*
 * Casts the first list element to Placement and returns the info that
 * AdvertisementHelper.getPlacementInfo reads from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Placement;

import java.util.List;

public final class PlacementFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        Placement placement = (Placement) list.get(0);
        // The info is returned when step is odd. For example, sTick 0 gives 63, so the info is
        // returned and sTock becomes 63.
        int step = AdvertisementHelper.sTick + 63;
        AdvertisementHelper.sTock = step % 128;
        if ((step % 2 == 0 ? 99 : 71) == 71) {
            return AdvertisementHelper.getPlacementInfo(placement);
        }
        AdvertisementHelper.getPlacementInfo(placement);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
