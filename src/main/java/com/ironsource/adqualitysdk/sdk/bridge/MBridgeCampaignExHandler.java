/*
 * Takes the first argument as an MBridge CampaignEx and returns the String produced for it by
 * MintegralBridge.MBridgeSdk.extractAdHtml.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class MBridgeCampaignExHandler implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> methodArgs, EventListener2 listener) {
        CampaignEx campaignEx = (CampaignEx)methodArgs.get(0);
        // control-flow counters shared with MintegralBridge.MBridgeSdk
        int flow = MintegralBridge.MBridgeSdk.flowCounter + 119;
        // flowCounter 10 gives flow 129 and flowIndex 1; only an odd flow reaches the branch that
        // returns the string.
        MintegralBridge.MBridgeSdk.flowIndex = flow % 128;
        if (flow % 2 != 0) {
            String adHtml = MintegralBridge.MBridgeSdk.extractAdHtml(campaignEx);
            // The second step starts from flowCounter again, which this handler never changes.
            int next = MintegralBridge.MBridgeSdk.flowCounter + 45;
            MintegralBridge.MBridgeSdk.flowIndex = next % 128;
            int parity = next % 2;
            return adHtml;
        }
        MintegralBridge.MBridgeSdk.extractAdHtml(campaignEx);
        throw null;
    }
}
