/*
 * Returns the string that AdvertisementHelper.getAdvertisementInfo produces for the Vungle
 * Advertisement at position 0, stepping indexB before the call and indexA after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class VungleAdInfoFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListener2) {
        Advertisement advertisement = (Advertisement) args.get(0);
        int next = AdvertisementHelper.indexA + 45;
        AdvertisementHelper.indexB = next % 128;
        int parity = next % 2;
        String info = AdvertisementHelper.getAdvertisementInfo(advertisement);
        int after = AdvertisementHelper.indexB + 113;
        AdvertisementHelper.indexA = after % 128;
        // Even sums return; for example indexA 0 gives indexB 45, then indexA becomes (45 + 113) %
        // 128 = 30.
        if ((after % 2 == 0 ? 1 : 0) == 0) {
            return info;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
