/*
 * Returns the string AdResponseUtils.getInterstitialInfo builds for the Smaato InterstitialAdBase
 * at position 0. It writes sequenceIndex from sequenceBase before the call and sequenceBase from
 * sequenceIndex after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialAdInfoFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListener2) {
        InterstitialAdBase ad = (InterstitialAdBase) args.get(0);
        int next = AdResponseUtils.sequenceBase + 5;
        AdResponseUtils.sequenceIndex = next % 128;
        int parity = next % 2;
        String info = AdResponseUtils.getInterstitialInfo(ad);
        int after = AdResponseUtils.sequenceIndex + 105;
        // Example: sequenceBase 0 gives 5, then (5 + 105) % 128 = 110.
        AdResponseUtils.sequenceBase = after % 128;
        int parityAfter = after % 2;
        return info;
    }
}
