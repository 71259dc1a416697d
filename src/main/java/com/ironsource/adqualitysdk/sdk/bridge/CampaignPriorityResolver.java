/*
 * Returns, boxed as an Integer, the ad type that CampaignFieldExtractor.extractAdType reads from
 * the CampaignEx given as the first list argument. The extractor's two counters are advanced
 * around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignPriorityResolver implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        // An empty list or a first element of another type fails here, before any counter changes.
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        int next = CampaignFieldsBase.CampaignFieldExtractor.stateB + 33;
        CampaignFieldsBase.CampaignFieldExtractor.counter = next % 128;
        int extractAdType = CampaignFieldsBase.CampaignFieldExtractor.extractAdType(campaignEx);
        int after = CampaignFieldsBase.CampaignFieldExtractor.counter + 99;
        CampaignFieldsBase.CampaignFieldExtractor.stateB = after % 128;
        if (after % 2 == 0) {
            int trap = 71 / 0;
        }
        return Integer.valueOf(extractAdType);
    }
}
