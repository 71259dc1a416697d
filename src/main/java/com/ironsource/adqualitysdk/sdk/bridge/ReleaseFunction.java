/*
 * Passes the first list element, of any type, to DefaultsUtils.applyDefaults and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ReleaseFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        Object target = list.get(0);

        DefaultsUtils.applyDefaults(target);
        return null;
    }
}
