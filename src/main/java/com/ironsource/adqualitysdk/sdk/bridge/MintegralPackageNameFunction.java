/*
 * Extracts the package name from a Mintegral CampaignEx at index 0 via
 * CampaignFieldExtractor.extractPackageName, returning it when the counter sum is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class MintegralPackageNameFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        int i = CampaignFieldsBase.CampaignFieldExtractor.counter + 21;
        CampaignFieldsBase.CampaignFieldExtractor.stateB = i % 128;
        // '1' is chosen only for an even i, so an odd i returns. For example, counter 0 gives 21,
        // which stores 21 in stateB and returns the name.
        if ((i % 2 == 0 ? '1' : ';') != '1') {
            return CampaignFieldsBase.CampaignFieldExtractor.extractPackageName(campaignEx);
        }
        CampaignFieldsBase.CampaignFieldExtractor.extractPackageName(campaignEx);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
