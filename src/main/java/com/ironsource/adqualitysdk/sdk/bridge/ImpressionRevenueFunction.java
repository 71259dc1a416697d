/*
 * Casts the first list element to ImpressionData and returns the net payout from
 * FairBidBridge.getNetPayout, boxed as a Double. Two checks on the FairBidBridge counters decide
 * whether that value is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionRevenueFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        ImpressionData impressionData = (ImpressionData) list.get(0);
        int step = FairBidBridge.sTock + 111;
        FairBidBridge.sTick = step % 128;
        int parity = step % 2;
        int one = 1;
        // An even step enters the returning branch. For example, sTock 1 gives 112, which passes
        // here.
        if ((parity != 0 ? 0 : 1) != 0) {
            double payout = FairBidBridge.getNetPayout(impressionData);
            // Only an even next reaches the return. For example, sTock 1 gives 66, so the payout
            // is returned and sTick becomes 66.
            int next = FairBidBridge.sTock + 65;
            FairBidBridge.sTick = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                try {
                    int zero = 71 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return payout;
        }
        FairBidBridge.getNetPayout(impressionData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
