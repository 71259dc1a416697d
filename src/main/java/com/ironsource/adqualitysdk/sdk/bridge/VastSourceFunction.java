/*
 * Casts the first list element to VastAdSource and returns the parameters that
 * AdParamsHelper.getSourceParams builds from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastSourceFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> objectList, EventListener2 listener) {
        VastAdSource source = (VastAdSource) objectList.get(0);
        // The parameters are returned when step is even. For example, sTock 1 gives 102, so they
        // are returned and sTick becomes 102.
        int step = AdParamsHelper.sTock + 101;
        AdParamsHelper.sTick = step % 128;
        if ((step % 2 != 0 ? 48 : 79) == 79) {
            return AdParamsHelper.getSourceParams(source);
        }
        AdParamsHelper.getSourceParams(source);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
