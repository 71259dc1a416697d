/*
 * Exposes an AppLovin ad check as a list function: the ad at index 0 is passed to
 * AppLovinUtils.checkAd and the boolean result is returned boxed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AppLovinAdCheckFunction implements ResolverBase.ListFunction {

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 adQualityEventListener) {
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        // Updates the shared AppLovinUtils counter, reduced modulo 128, before and after the
        // check.
        int i = AppLovinUtils.state + 85;
        AppLovinUtils.counter = i % 128;
        int parity = i % 2;
        boolean result = AppLovinUtils.checkAd(appLovinAd);
        int next = AppLovinUtils.state + 61;
        AppLovinUtils.counter = next % 128;
        int nextParity = next % 2;
        return Boolean.valueOf(result);
    }
}
