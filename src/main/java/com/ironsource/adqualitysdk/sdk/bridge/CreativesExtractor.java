/*
 * Returns the Creatives that AdParamsHelper.getCreatives reads from the VAST Wrapper at list index
 * 0, with two parity checks on AdParamsHelper's counters deciding whether the call returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class CreativesExtractor implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        int zero = 0;
        Wrapper wrapper = (Wrapper) list.get(0);
        int step = AdParamsHelper.counterA + 33;
        AdParamsHelper.counterB = step % 128;
        int marker = step % 2 == 0 ? 69 : 23;
        Creatives creatives = AdParamsHelper.getCreatives(wrapper);
        // An even first step divides by zero, which raises an ArithmeticException after
        // getCreatives has already run.
        if (marker == 69) {
            try {
                int result = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = AdParamsHelper.counterB + 101;
        AdParamsHelper.counterA = next % 128;
        // Only an even next returns; for example, a counterB of 1 gives a next of 102.
        if ((next % 2 == 0 ? 1 : zero) == 1) {
            return creatives;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
