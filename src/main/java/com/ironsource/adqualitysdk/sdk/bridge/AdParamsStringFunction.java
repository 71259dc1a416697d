/*
 * Casts argument 0 to AdParams and returns the string that AdParamsHelper.extractAdParamsString
 * derives from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsStringFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        AdParams params = (AdParams) list.get(0);
        int i = AdParamsHelper.indexB + 3;
        AdParamsHelper.indexA = i % 128;
        String extractAdParamsString = AdParamsHelper.extractAdParamsString(params);
        // Both updates read indexB, which this method never writes, so indexA ends as (indexB +
        // 31) % 128.
        int i3 = AdParamsHelper.indexB + 31;
        AdParamsHelper.indexA = i3 % 128;
        return extractAdParamsString;
    }
}
