/*
 * Returns the package name of a Mintegral CampaignEx passed at list index 0, read through
 * CampaignFieldsBase.CampaignAccessor, while advancing that accessor's shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignExFunction implements ResolverBase.ListFunction {

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 adQualityEventListener) {
        boolean z = true;
        CampaignEx campaign = (CampaignEx) list.get(0);
        // The path taken depends on the parity of the advanced value: the package name is returned
        // on the path where the sum is even.
        int i = CampaignFieldsBase.CampaignAccessor.rotatingIndexB + 43;
        CampaignFieldsBase.CampaignAccessor.counter = i % 128;
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            String packageName = CampaignFieldsBase.CampaignAccessor.getPackageName(campaign);
            // Second counter update after the lookup, again kept in 0 to 127.
            int next = CampaignFieldsBase.CampaignAccessor.rotatingIndexB + 41;
            CampaignFieldsBase.CampaignAccessor.counter = next % 128;
            int parity = next % 2;
            return packageName;
        }
        CampaignFieldsBase.CampaignAccessor.getPackageName(campaign);
        throw null;
    }
}
