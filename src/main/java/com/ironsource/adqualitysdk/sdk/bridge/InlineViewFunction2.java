/*
 * Casts the first list element to InlineAdView and returns the placement id string from
 * YahooAdapterRegistry.getInlinePlacementId. The call sits between two YahooAdapterRegistry
 * counter updates.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.inlineplacement.InlineAdView;

import java.util.List;

public final class InlineViewFunction2 implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        InlineAdView inlineVideoView = (InlineAdView) list.get(0);
        int step = YahooAdapterRegistry.sTock + 99;
        YahooAdapterRegistry.sTick = step % 128;
        int parity = step % 2;
        String placementId = YahooAdapterRegistry.getInlinePlacementId(inlineVideoView);
        // next is built from the sTick just written, and it must be odd for the id to be returned.
        // For example, sTock 1 gives step 100 and next 185, so the id is returned and sTock
        // becomes 57.
        int next = YahooAdapterRegistry.sTick + 85;
        YahooAdapterRegistry.sTock = next % 128;
        if ((next % 2 == 0 ? 3 : 67) == 67) {
            return placementId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
