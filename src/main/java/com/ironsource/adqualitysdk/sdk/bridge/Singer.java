/*
 * Looks up the AdColonyInterstitialListener held for an AdColonyInterstitial at index 0 through
 * AdColonyRef.getInterstitialListener, and returns it when the first counter sum is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

public final class Singer implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        AdColonyInterstitial interstitial = (AdColonyInterstitial) objects.get(0);
        int i = AdColonyRef.seqA + 53;
        AdColonyRef.seqB = i % 128;
        // seqA 0 gives i 53, which is odd, so seqB becomes 53. i1 then also reads seqA, giving 71,
        // and seqB is overwritten with 71.
        if (!(i % 2 == 0)) {
            AdColonyInterstitialListener userInterstitialListener = AdColonyRef.getInterstitialListener(interstitial);
            int i1 = AdColonyRef.seqA + 71;
            AdColonyRef.seqB = i1 % 128;
            int i2 = i1 % 2;
            return userInterstitialListener;
        }
        AdColonyRef.getInterstitialListener(interstitial);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
