/*
 * Takes the first argument as a Mintegral CampaignEx and returns the String that
 * MintegralBridge.MintegralSdk.getImageUrl derives from it, moving the MintegralSdk counter pair
 * forward.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignExHandler implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> methodArgs, EventListener2 listener) {
        CampaignEx campaignEx = (CampaignEx)methodArgs.get(0);
        // control-flow counters shared with MintegralBridge.MintegralSdk
        int flow = MintegralBridge.MintegralSdk.flowIndex + 37;
        // flowIndex 91 gives flow 128, so flowCounter wraps to 0 and the even flow selects the
        // branch that returns the string.
        MintegralBridge.MintegralSdk.flowCounter = flow % 128;
        if (flow % 2 == 0) {
            String imageUrl = MintegralBridge.MintegralSdk.getImageUrl(campaignEx);
            // This step reads the flowCounter written just above, so flowIndex ends as
            // (flowCounter + 63) mod 128.
            int next = MintegralBridge.MintegralSdk.flowCounter + 63;
            MintegralBridge.MintegralSdk.flowIndex = next % 128;
            int parity = next % 2;
            return imageUrl;
        }
        MintegralBridge.MintegralSdk.getImageUrl(campaignEx);
        throw null;
    }
}
