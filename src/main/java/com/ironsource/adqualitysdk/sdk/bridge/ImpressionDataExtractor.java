/*
 * Returns the variant id that FairBidBridge.getVariantId reads from the ImpressionData given as
 * the first list element, and updates FairBidBridge's shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        ImpressionData impressionData = (ImpressionData) list.get(0);
        int i = FairBidBridge.counterA + 11;
        FairBidBridge.counterB = i % 128;
        int i2 = i % 2;
        String variantId = FairBidBridge.getVariantId(impressionData);
        int i3 = FairBidBridge.counterA + 5;
        FairBidBridge.counterB = i3 % 128;
        // The id is returned only when counterA + 5 is odd; for example, a counterA of 2 gives 7.
        if ((i3 % 2 == 0 ? 1 : 0) == 1) {
            try {
                int i4 = 17 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return variantId;
    }
}
