/*
 * Resolver function that takes a CampaignEx from the first list argument and returns the icon URL
 * that CampaignAccessor.getIconUrl reads from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class MintegralCampaignStringGetter implements ResolverBase.ListFunction {
    public MintegralCampaignStringGetter() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // Advances CampaignAccessor's shared static counters, wrapping at 128; the parity of the
        // sum decides which branch runs.
        int i = CampaignFieldsBase.CampaignAccessor.counter + 87;
        CampaignFieldsBase.CampaignAccessor.rotatingIndexB = i % 128;
        if (i % 2 != 0) {
            String iconUrl = CampaignFieldsBase.CampaignAccessor.getIconUrl(campaignEx);
            int i2 = CampaignFieldsBase.CampaignAccessor.rotatingIndexB + 89;
            CampaignFieldsBase.CampaignAccessor.counter = i2 % 128;
            int i3 = i2 % 2;
            return iconUrl;
        }
        CampaignFieldsBase.CampaignAccessor.getIconUrl(campaignEx);
        throw null;
    }
}
