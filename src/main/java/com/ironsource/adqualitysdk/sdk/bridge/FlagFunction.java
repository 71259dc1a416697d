/*
 * Script-callable function that ignores its arguments and context. It returns
 * AdValueHelper.isEnabled() boxed as a Boolean and updates AdValueHelper's shared counter fields
 * along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class FlagFunction implements FunctionRegistry.Function {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionRegistry.Function
    public final Object invoke(List<Object> args, CallContext context) {
        int i = AdValueHelper.tempIndex + 25;
        AdValueHelper.counter = i % 128;
        if (!(i % 2 != 0)) {
            boolean isEnabled = AdValueHelper.isEnabled();
            int i2 = AdValueHelper.tempIndex + 19;
            AdValueHelper.counter = i2 % 128;
            return Boolean.valueOf(isEnabled);
        }
        AdValueHelper.isEnabled();
        throw null;
    }
}
