/*
 * Casts argument 0 to AdParams and returns the List<String> that
 * AdParamsHelper.extractAdParamsList derives from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsListFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        AdParams params = (AdParams) list.get(0);
        int i2 = AdParamsHelper.indexB + 37;
        AdParamsHelper.indexA = i2 % 128;
        List<String> extractAdParamsList = AdParamsHelper.extractAdParamsList(params);
        // Unlike the first update, this one feeds indexA back into indexB, so the two shared
        // counters advance in turn.
        int i3 = AdParamsHelper.indexA + 23;
        AdParamsHelper.indexB = i3 % 128;
        return extractAdParamsList;
    }
}
