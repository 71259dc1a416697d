/*
 * Resolver function that checks the AppLovinAd given as the first list argument with
 * AppLovinUtils.isValidAd and returns the result boxed as a Boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AppLovinAdValidator implements ResolverBase.ListFunction {
    public AppLovinAdValidator(AppLovinUtils appLovinUtils) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        // An empty list raises IndexOutOfBoundsException, and a non-AppLovinAd element raises
        // ClassCastException.
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int i = AppLovinUtils.counter + 29;
        AppLovinUtils.stateIndex = i % 128;
        int i2 = i % 2;
        boolean isValidAd = AppLovinUtils.isValidAd(appLovinAd);
        int i3 = AppLovinUtils.counter + 73;
        AppLovinUtils.stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return Boolean.valueOf(isValidAd);
    }
}
