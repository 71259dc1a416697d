/*
 * Passes an InterstitialAd from index 0 and an InterstitialAdListener from index 1 to
 * FacebookAdapterMapper.setInterstitialAdListener and returns null. The listener is set on both
 * branches, before the parity check decides how invoke ends.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

public final class FacebookSetInterstitialListener implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects,
                               EventListener2 eventListener2) {
        InterstitialAd interstitialAd = (InterstitialAd) objects.get(0);
        InterstitialAdListener interstitialAdListener = (InterstitialAdListener) objects.get(1);
        int i = FacebookAdapterMapper.rotationCounter + 31;
        FacebookAdapterMapper.rotationState = i % 128;
        // 'J' is chosen only for an odd i, so only an odd i returns null. For example,
        // rotationCounter 0 gives 31, which sets the listener and returns.
        if ((i % 2 == 0 ? '<' : 'J') != '<') {
            FacebookAdapterMapper.setInterstitialAdListener(interstitialAd, interstitialAdListener);
            return null;
        }
        FacebookAdapterMapper.setInterstitialAdListener(interstitialAd, interstitialAdListener);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
