/*
 * Serializes the AdData at list index 0 to a String through AdParamsHelper.serializeAd, updating
 * AdParamsHelper's shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataSerializer implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        AdData data = (AdData) list.get(0);
        int step = AdParamsHelper.counterA + 69;
        AdParamsHelper.counterB = step % 128;
        int parity = step % 2;
        String serializeAd = AdParamsHelper.serializeAd(data);
        int next = AdParamsHelper.counterB + 73;
        AdParamsHelper.counterA = next % 128;
        // The string is returned only when next is even; for example, a counterB of 5 gives a next
        // of 78, which returns.
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return serializeAd;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
