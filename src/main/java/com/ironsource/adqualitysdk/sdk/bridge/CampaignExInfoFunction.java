/*
 * Returns the HTML URL string that CampaignFieldsBase.CampaignFieldExtractor.extractHtmlUrl pulls
 * from the Mintegral CampaignEx at position 0, advancing the extractor's counter and stateB around
 * the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExInfoFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        int next = CampaignFieldsBase.CampaignFieldExtractor.counter + 43;
        CampaignFieldsBase.CampaignFieldExtractor.stateB = next % 128;
        int parity = next % 2;
        String url = CampaignFieldsBase.CampaignFieldExtractor.extractHtmlUrl(campaign);
        int after = CampaignFieldsBase.CampaignFieldExtractor.stateB + 49;
        // Example: counter 0 makes stateB 43, then counter becomes (43 + 49) % 128 = 92.
        CampaignFieldsBase.CampaignFieldExtractor.counter = after % 128;
        int parityAfter = after % 2;
        return url;
    }
}
