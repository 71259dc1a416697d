/*
 * Returns the id that MintegralResolver.MBridge.extractId reads from the CampaignEx passed as the
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class MbCampaignFunction implements ResolverBase.ListFunction {

    @Override
    public final Object invoke(List<Object> args, EventListener2 listener) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        // MBridge.flowState becomes (flowIndex + 43) mod 128. The id is returned when that sum is
        // odd; for example, flowIndex 0 gives 43.
        int step = MintegralResolver.MBridge.flowIndex + 43;
        MintegralResolver.MBridge.flowState = step % 128;
        if (step % 2 != 0) {
            return MintegralResolver.MBridge.extractId(campaign);
        }
        MintegralResolver.MBridge.extractId(campaign);
        throw null;
    }
}
