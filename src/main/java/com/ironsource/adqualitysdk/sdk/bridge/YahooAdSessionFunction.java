/*
 * Returns the AdSession that YahooAdapterRegistry.getInterstitialAdSession reads from the Yahoo
 * InterstitialAd at position 0. It moves callSeed from callCounter before the call and callCounter
 * from callSeed after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.AdSession;
import com.yahoo.ads.interstitialplacement.InterstitialAd;

import java.util.List;

public final class YahooAdSessionFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
        InterstitialAd ad = (InterstitialAd) args.get(0);
        int next = YahooAdapterRegistry.callCounter + 115;
        YahooAdapterRegistry.callSeed = next % 128;
        int parity = next % 2;
        AdSession session = YahooAdapterRegistry.getInterstitialAdSession(ad);
        int after = YahooAdapterRegistry.callSeed + 29;
        YahooAdapterRegistry.callCounter = after % 128;
        // Even sums return the session; for example callCounter 0 gives callSeed 115, then
        // callCounter becomes (115 + 29) % 128 = 16.
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return session;
    }
}
