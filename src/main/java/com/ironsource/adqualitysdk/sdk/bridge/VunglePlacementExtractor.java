/*
 * Looks up a Placement by taking a Repository and a string key from the first two list positions
 * and passing both to AdvertisementHelper.getPlacement; the list must hold at least two elements
 * in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.List;

public final class VunglePlacementExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        Repository repository = (Repository) list.get(0);
        String str = (String) list.get(1);
        int i = AdvertisementHelper.stateB + 71;
        AdvertisementHelper.stateA = i % 128;
        // An even stateB + 71 gives 87 and returns the placement; for example, a stateB of 1 gives
        // 72.
        if ((i % 2 != 0 ? 23 : 87) != 23) {
            Placement placement = AdvertisementHelper.getPlacement(repository, str);
            int i2 = AdvertisementHelper.stateB + 15;
            AdvertisementHelper.stateA = i2 % 128;
            int i3 = i2 % 2;
            return placement;
        }
        AdvertisementHelper.getPlacement(repository, str);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
