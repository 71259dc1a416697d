/*
 * Passes the String at list index 0 to AdResponseUtils.decode and returns its result unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class StringDecoder implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        return AdResponseUtils.decode((String) list.get(0));
    }
}
