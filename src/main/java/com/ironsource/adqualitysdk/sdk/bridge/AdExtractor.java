/*
 * Turns the ad model passed as the list's first element into its payload through
 * AdParamsHelper.getAdPayload, so a ResolverBase caller can fetch it through the ListFunction
 * interface.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        Ad ad = (Ad) list.get(0);
        // The payload is returned only when stateB + 11 is even; stateA keeps that sum modulo 128.
        int i = AdParamsHelper.stateB + 11;
        AdParamsHelper.stateA = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            return AdParamsHelper.getAdPayload(ad);
        }
        AdParamsHelper.getAdPayload(ad);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
