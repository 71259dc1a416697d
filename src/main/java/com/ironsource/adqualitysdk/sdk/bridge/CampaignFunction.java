/*
 * Casts the first list element to CampaignEx and returns the click URL that
 * CampaignFieldExtractor.extractClickUrl reads from it. The nested extractor's sTick and sTock
 * counters are updated twice around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        int step = CampaignFieldsBase.CampaignFieldExtractor.sTick + 87;
        CampaignFieldsBase.CampaignFieldExtractor.sTock = step % 128;
        int parity = step % 2;
        String url = CampaignFieldsBase.CampaignFieldExtractor.extractClickUrl(campaignEx);
        // Only an odd next lets the URL through to the return. For example, sTick 0 gives 33,
        // which is odd, so the URL is returned and sTock becomes 33.
        int next = CampaignFieldsBase.CampaignFieldExtractor.sTick + 33;
        CampaignFieldsBase.CampaignFieldExtractor.sTock = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int zero = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return url;
    }
}
