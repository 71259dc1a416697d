/*
 * Casts the first list argument to an AppLovinAd and returns its ad type from AppLovinUtils,
 * advancing that helper's two index counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.List;

public final class AppLovinAdTypeResolver implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        // An empty list throws IndexOutOfBoundsException, and a first element that is not an
        // AppLovinAd throws ClassCastException.
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int next = AppLovinUtils.indexB + 39;
        AppLovinUtils.indexA = next % 128;
        AppLovinAdType adType = AppLovinUtils.getAdType(appLovinAd);
        int after = AppLovinUtils.indexA + 27;
        AppLovinUtils.indexB = after % 128;
        return adType;
    }
}
