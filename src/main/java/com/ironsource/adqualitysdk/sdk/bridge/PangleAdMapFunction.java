/*
 * Returns the map that BannerAdUtils.getAdMap builds from the PangleAd at position 0, advancing
 * indexB and indexA around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.List;
import java.util.Map;

public final class PangleAdMapFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
        PangleAd ad = (PangleAd) args.get(0);
        int next = BannerAdUtils.indexA + 83;
        BannerAdUtils.indexB = next % 128;
        // The flag depends only on indexA + 83, and the map is fetched first either way. Odd sums
        // go on to return it; for example indexA 0 gives indexB 83, then indexA 88.
        int shouldFail = next % 2 == 0 ? 1 : 0;
        Map<String, Object> map = BannerAdUtils.getAdMap(ad);
        if (shouldFail == 1) {
            try {
                int quotient = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = BannerAdUtils.indexB + 5;
        BannerAdUtils.indexA = after % 128;
        int parity = after % 2;
        return map;
    }
}
