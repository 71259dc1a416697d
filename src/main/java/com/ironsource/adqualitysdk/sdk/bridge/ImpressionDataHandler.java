/*
 * Takes the first argument as a FairBid ImpressionData and returns the String that
 * FairBidBridge.getRenderingSdk gives for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataHandler implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        ImpressionData impressionData = (ImpressionData)list.get(0);
        // control-flow counters shared with FairBidBridge
        int flow = FairBidBridge.flowIndex + 59;
        FairBidBridge.flowCounter = flow % 128;
        int parity = flow % 2;
        String renderingSdk = FairBidBridge.getRenderingSdk(impressionData);
        // Both steps start from flowIndex, so this write replaces the one above: flowIndex 5 first
        // sets flowCounter to 64, then leaves it at 32.
        int next = FairBidBridge.flowIndex + 27;
        FairBidBridge.flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 68 / 0;
        }
        return renderingSdk;
    }
}
