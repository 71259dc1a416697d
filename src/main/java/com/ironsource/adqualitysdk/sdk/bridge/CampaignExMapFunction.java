/*
 * Reads the encoded video URL of an MBridge CampaignEx at list index 0 through
 * CampaignFieldsBase.CampaignFieldExtractor and returns it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExMapFunction implements ResolverBase.ListFunction {

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 adQualityEventListener) {
        int branch;
        CampaignEx campaign = (CampaignEx) list.get(0);
        // The advanced counter picks the branch: an odd sum sets branch to 30, which takes the
        // returning path, and an even sum selects the backtick code.
        int i = CampaignFieldsBase.CampaignFieldExtractor.counter + 73;
        CampaignFieldsBase.CampaignFieldExtractor.stateB = i % 128;
        if (i % 2 != 0) {
            branch = 30;
        } else {
            branch = '`';
        }
        if (branch != '`') {
            return CampaignFieldsBase.CampaignFieldExtractor.getVideoUrlEncode(campaign);
        }
        CampaignFieldsBase.CampaignFieldExtractor.getVideoUrlEncode(campaign);
        throw null;
    }
}
