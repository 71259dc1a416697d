/*
 * Reads the creative id of a FairBid ImpressionData at index 0 through
 * FairBidBridge.getCreativeId. It returns the id only when both counter checks pick the returning
 * branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class FairBidCreativeIdFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        ImpressionData impressionData = (ImpressionData) objects.get(0);
        int i = FairBidBridge.counterA + 37;
        FairBidBridge.counterB = i % 128;
        // 'W' is chosen only for an even i, so an odd i passes. With counterA 0, i is 37, so the
        // lookup runs.
        if ((i % 2 == 0 ? 'W' : '.') != 'W') {
            String creativeId = FairBidBridge.getCreativeId(impressionData);
            int i2 = FairBidBridge.counterA + 17;
            FairBidBridge.counterB = i2 % 128;
            // i2 and i both add an odd number to counterA, which is not written in between, so
            // they share parity. Once the first check passes, this one passes too unless counterA
            // changes meanwhile; counterA 0 gives 17.
            if ((i2 % 2 == 0 ? '\b' : '%') != '\b') {
                return creativeId;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        FairBidBridge.getCreativeId(impressionData);
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
