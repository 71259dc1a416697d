/*
 * A list function that reads a CampaignEx from its first argument and returns the unit id string
 * extracted by CampaignFieldExtractor. It advances that extractor's shared static counters around
 * the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignQueryFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        // The list must hold a CampaignEx at index 0; anything else fails the cast or the index.
        CampaignEx campaign = (CampaignEx) list.get(0);
        int step = CampaignAdapters.CampaignFieldExtractor.counter + 57;
        CampaignAdapters.CampaignFieldExtractor.stateB = step % 128;
        boolean even = step % 2 == 0;
        // The extraction runs before the parity check, so any side effects of
        // extractCampaignUnitId happen on every path.
        String result = CampaignAdapters.CampaignFieldExtractor.extractCampaignUnitId(campaign);
        if (even) {
            throw new NullPointerException();
        }
        int nextStep = CampaignAdapters.CampaignFieldExtractor.counter + 123;
        CampaignAdapters.CampaignFieldExtractor.stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return result;
        }
        throw new NullPointerException();
    }
}
