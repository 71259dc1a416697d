/*
 * Reads an advertiser id from the CampaignEx passed as the first argument, using
 * MintegralResolver.Legacy.getAdvId, and returns it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignNameFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 listener) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        // Both writes go to flowIndex and are computed from flowState, which is only read here.
        // The id is returned when flowState + 3 is even; for example, flowState 1 gives 4.
        int step = MintegralResolver.Legacy.flowState + 35;
        MintegralResolver.Legacy.flowIndex = step % 128;
        String advId = MintegralResolver.Legacy.getAdvId(campaign);
        int nextStep = MintegralResolver.Legacy.flowState + 3;
        MintegralResolver.Legacy.flowIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return advId;
        }
        throw null;
    }
}
