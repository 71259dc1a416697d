/*
 * Casts the first list element to Ad and returns the value data that AdParamsHelper.getAdValueData
 * reads from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdValueFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        Ad ad = (Ad) list.get(0);
        // The branch is chosen by the parity of step. For example, sTick 0 gives 67, which is odd,
        // so the value data is returned and sTock becomes 67.
        int step = AdParamsHelper.sTick + 67;
        AdParamsHelper.sTock = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return AdParamsHelper.getAdValueData(ad);
        }
        AdParamsHelper.getAdValueData(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
