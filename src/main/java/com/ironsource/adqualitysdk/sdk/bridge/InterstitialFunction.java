/*
 * Casts the first two list elements to PresageInterstitial and PresageInterstitialCallback and
 * passes them to PresageHelper.registerInterstitial. The call is made for its effect alone, and
 * the method returns null with no condition.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

public final class InterstitialFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        PresageInterstitial presageInterstitial = (PresageInterstitial) list.get(0);
        PresageInterstitialCallback presageInterstitialCallback = (PresageInterstitialCallback) list.get(1);
        // The counter parities computed here are not used to choose a path. The registration
        // happens on every call that gets past the casts.
        int step = PresageHelper.sTick + 89;
        PresageHelper.sTock = step % 128;
        int parity = step % 2;

        PresageHelper.registerInterstitial(presageInterstitial, presageInterstitialCallback);
        int next = PresageHelper.sTock + 21;
        PresageHelper.sTick = next % 128;
        int nextParity = next % 2;
        return null;
    }
}
