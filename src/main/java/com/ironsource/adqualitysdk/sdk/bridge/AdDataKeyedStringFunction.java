/*
 * Bridges a resolver list call to AdParamsHelper.extractAdDataKeyed, with an AdData in argument 0
 * and a String key in argument 1. A list with fewer than two entries fails on get.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataKeyedStringFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        AdData adData = (AdData) list.get(0);
        String key = (String) list.get(1);
        int i = AdParamsHelper.indexB + 31;
        AdParamsHelper.indexA = i % 128;
        // Only an even indexB + 31 returns the extraction; for example, indexB 1 gives 32.
        if (i % 2 == 0) {
            return AdParamsHelper.extractAdDataKeyed(adData, key);
        }
        AdParamsHelper.extractAdDataKeyed(adData, key);
        throw null;
    }
}
