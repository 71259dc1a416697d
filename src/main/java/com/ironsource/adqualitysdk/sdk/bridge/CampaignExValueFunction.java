/*
 * Reads an int from the CampaignEx in argument 0 through CampaignFieldExtractor.extractLinkType
 * and returns it boxed as an Integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExValueFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        int i = CampaignFieldsBase.CampaignFieldExtractor.counter + 41;
        CampaignFieldsBase.CampaignFieldExtractor.stateB = i % 128;
        int intValue = CampaignFieldsBase.CampaignFieldExtractor.extractLinkType(campaignEx);
        int i2 = CampaignFieldsBase.CampaignFieldExtractor.counter + 93;
        CampaignFieldsBase.CampaignFieldExtractor.stateB = i2 % 128;
        // The Integer comes back only when counter + 93 is odd; for example, counter 0 gives 93,
        // which is odd, so the value is returned.
        if (!(i2 % 2 == 0)) {
            return Integer.valueOf(intValue);
        }
        throw null;
    }
}
