/*
 * Casts the first list element to VastBeacon and returns the URL string that
 * AdResponseUtils.getBeaconUrl extracts. The AdResponseUtils counters are updated before and after
 * the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class BeaconFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> objectList, EventListener2 listener) {
        VastBeacon beacon = (VastBeacon) objectList.get(0);
        int step = AdResponseUtils.sTick + 1;
        AdResponseUtils.sTock = step % 128;
        int parity = step % 2;
        String url = AdResponseUtils.getBeaconUrl(beacon);
        // The URL is returned when next is even. For example, sTock 1 gives 100, so the URL is
        // returned and sTick becomes 100.
        int next = AdResponseUtils.sTock + 99;
        AdResponseUtils.sTick = next % 128;
        if ((next % 2 != 0 ? 47 : 90) == 90) {
            return url;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
