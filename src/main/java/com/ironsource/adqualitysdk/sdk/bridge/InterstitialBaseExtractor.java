/*
 * Fetches a content string from the InterstitialAdBase in the first list position through
 * AdResponseUtils.getBaseContent and returns it, stepping the stateA and stateB counters that
 * other AdResponseUtils users share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialBaseExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        InterstitialAdBase interstitialAdBase = (InterstitialAdBase) list.get(0);
        int i = AdResponseUtils.stateB + 91;
        AdResponseUtils.stateA = i % 128;
        // An even stateB + 91 picks 49 and returns the content; for example, a stateB of 1 gives
        // 92.
        if ((i % 2 != 0 ? 60 : 49) != 60) {
            String baseContent = AdResponseUtils.getBaseContent(interstitialAdBase);
            int i2 = AdResponseUtils.stateB + 53;
            AdResponseUtils.stateA = i2 % 128;
            int i3 = i2 % 2;
            return baseContent;
        }
        AdResponseUtils.getBaseContent(interstitialAdBase);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
