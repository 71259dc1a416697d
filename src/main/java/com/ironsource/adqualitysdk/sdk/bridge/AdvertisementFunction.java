/*
 * Casts the first list element to Advertisement and returns the info string that
 * AdvertisementHelper.getAdvertisementInfo builds for it. Two rounds of AdvertisementHelper
 * counter updates surround the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class AdvertisementFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        Advertisement advertisement = (Advertisement) list.get(0);
        int step = AdvertisementHelper.sTock + 37;
        AdvertisementHelper.sTick = step % 128;
        int parity = step % 2;
        String info = AdvertisementHelper.getAdvertisementInfo(advertisement);
        // Only the parity of next decides whether info is returned. For example, sTock 1 gives 34,
        // which is even, so the info string is returned.
        int next = AdvertisementHelper.sTock + 33;
        AdvertisementHelper.sTick = next % 128;
        if ((next % 2 != 0 ? 34 : 35) == 35) {
            return info;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
