/*
 * Casts the first argument to AppLovinAd and returns the String from AppLovinUtils.adTypeOf.
 * Around the call, indexB is recomputed from indexA plus 57, then plus 103, modulo 128; a first
 * element of another type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AppLovinAdMapper implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        AppLovinAd ad = (AppLovinAd) list.get(0);
        int i2 = AppLovinUtils.indexA + 57;
        AppLovinUtils.indexB = i2 % 128;
        int i3 = i2 % 2;
        String adTypeOf = AppLovinUtils.adTypeOf(ad);
        int i4 = AppLovinUtils.indexA + 103;
        AppLovinUtils.indexB = i4 % 128;
        if (i4 % 2 != 0) {
            return adTypeOf;
        }
        throw null;
    }
}
