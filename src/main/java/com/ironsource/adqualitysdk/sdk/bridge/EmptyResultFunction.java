/*
 * Returns PresageHelper.getEmptyResult without reading either argument, after advancing the
 * PresageHelper counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EmptyResultFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        // The result is returned when step is odd. For example, sTick 0 gives 23, so it is
        // returned and sTock becomes 23.
        int step = PresageHelper.sTick + 23;
        PresageHelper.sTock = step % 128;
        if ((step % 2 == 0 ? 65 : 25) != 65) {
            return PresageHelper.getEmptyResult();
        }
        PresageHelper.getEmptyResult();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
