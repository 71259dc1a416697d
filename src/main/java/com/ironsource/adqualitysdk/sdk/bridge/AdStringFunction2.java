/*
 * Looks up a string-keyed value on an Ad. The first list element is cast to Ad and the second to
 * String, and both are passed to AdParamsHelper.getAdParamValue, whose result is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdStringFunction2 implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> objectList, EventListener2 listener) {
        Ad ad = (Ad) objectList.get(0);
        String str = (String) objectList.get(1);
        // This moves the shared AdParamsHelper counters forward, and the parity of step picks the
        // branch. For example, sTock 1 gives step 96, and because 96 is even the lookup result is
        // returned.
        int step = AdParamsHelper.sTock + 95;
        AdParamsHelper.sTick = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return AdParamsHelper.getAdParamValue(ad, str);
        }
        AdParamsHelper.getAdParamValue(ad, str);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
