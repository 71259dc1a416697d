/*
 * Reads the parameter names of the AdParams object in the first list position through
 * AdParamsHelper.getParamNames and returns that list; the listener argument is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        AdParams adParams = (AdParams) list.get(0);
        // Each step stores a sum modulo 128 in stateB; for example, a stateA of 27 gives 126.
        int i = AdParamsHelper.stateA + 99;
        AdParamsHelper.stateB = i % 128;
        int i2 = i % 2;
        List<String> paramNames = AdParamsHelper.getParamNames(adParams);
        int i3 = AdParamsHelper.stateA + 101;
        AdParamsHelper.stateB = i3 % 128;
        // The names are returned only when stateA + 101 is odd.
        if ((i3 % 2 == 0 ? 44 : 0) != 0) {
            try {
                int i4 = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return paramNames;
    }
}
