/*
 * Returns the placement id that VasClassLookup.interstitialPlacementId reads from the
 * InterstitialAd in the first list position, setting VasClassLookup's lastSeed from nextSeed on
 * either side of the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

public final class VerizonInterstitialAdExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
        int i = VasClassLookup.nextSeed + 61;
        VasClassLookup.lastSeed = i % 128;
        int i2 = i % 2;
        String interstitialPlacementId = VasClassLookup.interstitialPlacementId(interstitialAd);
        int i3 = VasClassLookup.nextSeed + 45;
        VasClassLookup.lastSeed = i3 % 128;
        // The id is returned only when nextSeed + 45 is even; for example, a nextSeed of 1 gives
        // 46.
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return interstitialPlacementId;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
