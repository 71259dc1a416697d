/*
 * Takes an Ad from index 0 and a String from index 1, passes them to AdParamsHelper.getAdData, and
 * returns that AdData unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;

public final class AdDataFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        Ad ad = (Ad) objects.get(0);
        String str = (String) objects.get(1);
        // With indexB at 10, i is 105 and indexA becomes 105. Later, 105 plus 123 is 228, so
        // indexB becomes 100.
        int i = AdParamsHelper.indexB + 95;
        AdParamsHelper.indexA = i % 128;
        int i1 = i % 2;
        AdData adData = AdParamsHelper.getAdData(ad, str);
        int i2 = AdParamsHelper.indexA + 123;
        AdParamsHelper.indexB = i2 % 128;
        int i3 = i2 % 2;
        return adData;
    }
}
