/*
 * Serializes the AdParams at list index 0 through AdParamsHelper.serializeParams and returns the
 * resulting String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsSerializer implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        AdParams params = (AdParams) list.get(0);
        int step = AdParamsHelper.counterB + 71;
        AdParamsHelper.counterA = step % 128;
        // An even step returns the serialized string; an odd step, such as counterB 0 giving 71,
        // still calls serializeParams but then raises a NullPointerException from throw null.
        if ((step % 2 != 0 ? 58 : 21) != 58) {
            String serialized = AdParamsHelper.serializeParams(params);
            int next = AdParamsHelper.counterB + 13;
            AdParamsHelper.counterA = next % 128;
            int parity = next % 2;
            return serialized;
        }
        AdParamsHelper.serializeParams(params);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
