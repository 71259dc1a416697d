/*
 * Returns the placement id that YahooAdapterRegistry.getInterstitialPlacementId reads from the
 * InterstitialAd given as the first list element, with callSeed set from callCounter modulo 128
 * before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.interstitialplacement.InterstitialAd;

import java.util.List;

public final class YahooInterstitialAdExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
        int i = YahooAdapterRegistry.callCounter + 73;
        YahooAdapterRegistry.callSeed = i % 128;
        int i2 = i % 2;
        String interstitialPlacementId = YahooAdapterRegistry.getInterstitialPlacementId(interstitialAd);
        int i3 = YahooAdapterRegistry.callCounter + 47;
        YahooAdapterRegistry.callSeed = i3 % 128;
        // The id is returned only when callCounter + 47 is odd; for example, a callCounter of 0
        // gives 47.
        if ((i3 % 2 == 0 ? 55 : 74) != 74) {
            try {
                int i4 = 15 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return interstitialPlacementId;
    }
}
