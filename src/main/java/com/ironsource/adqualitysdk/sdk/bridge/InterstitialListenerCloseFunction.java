/*
 * Passes a FairBid InterstitialListener from list index 0 to
 * FairBidBridge.handleInterstitialListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

public final class InterstitialListenerCloseFunction implements ResolverBase.ListFunction {

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 adQualityEventListener) {
        boolean z;
        InterstitialListener listener = (InterstitialListener) list.get(0);
        // The listener is handled before the parity flag is checked, so FairBidBridge receives it
        // on both paths.
        int i = FairBidBridge.state + 31;
        FairBidBridge.counter = i % 128;
        if (i % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        FairBidBridge.handleInterstitialListener(listener);
        if (z) {
            return null;
        }
        throw null;
    }
}
