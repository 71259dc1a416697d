/*
 * Returns the string that CampaignHelpers.CampaignFieldExtractor.extractEndScreenUrl takes from
 * the campaign entity at index 0 of the argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringFunction2 implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        boolean even = false;
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // The parity of stateB is sampled before the extraction, and only an odd stateB lets the
        // extracted string be returned afterwards.
        CampaignHelpers.CampaignFieldExtractor.stateB = (CampaignHelpers.CampaignFieldExtractor.counter + 63) % 128;
        if (CampaignHelpers.CampaignFieldExtractor.stateB % 2 == 0) {
            even = true;
        }
        String endScreenUrl = CampaignHelpers.CampaignFieldExtractor.extractEndScreenUrl(campaignEx);
        if (even) {
            try {
                int ignored = 3 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return endScreenUrl;
    }
}
