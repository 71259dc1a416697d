/*
 * Returns the value from AdValueHelper.getValue, ignoring the list and the listener; the helper's
 * counters are advanced before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class AdValueResolver implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        int next = AdValueHelper.counterB + 39;
        AdValueHelper.counterA = next % 128;
        Object value;
        if (next % 2 == 0) {
            value = AdValueHelper.getValue();
        } else {
            value = AdValueHelper.getValue();
            int trap = 30 / 0;
        }
        int after = AdValueHelper.counterB + 73;
        AdValueHelper.counterA = after % 128;
        if (after % 2 == 0) {
            return value;
        }
        throw null;
    }
}
