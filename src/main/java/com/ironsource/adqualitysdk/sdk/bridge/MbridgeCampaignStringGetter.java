/*
 * Resolver function that takes a CampaignEx from the first list argument and returns the banner
 * HTML string produced by CampaignFieldExtractor.extractBannerHtml.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class MbridgeCampaignStringGetter implements ResolverBase.ListFunction {
    public MbridgeCampaignStringGetter() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // Updates the extractor's shared static counters, wrapping at 128; the parity of each sum
        // controls the branches that follow.
        int i = CampaignFieldsBase.CampaignFieldExtractor.stateB + 35;
        CampaignFieldsBase.CampaignFieldExtractor.counter = i % 128;
        boolean even = i % 2 == 0;
        String extractBannerHtml = CampaignFieldsBase.CampaignFieldExtractor.extractBannerHtml(campaignEx);
        if (!even) {
            int i2 = 67 / 0;
        }
        int i3 = CampaignFieldsBase.CampaignFieldExtractor.stateB + 15;
        CampaignFieldsBase.CampaignFieldExtractor.counter = i3 % 128;
        if (i3 % 2 == 0) {
            return extractBannerHtml;
        }
        throw null;
    }
}
