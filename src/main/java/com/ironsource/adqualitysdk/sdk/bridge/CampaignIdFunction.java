/*
 * Reads the ad type of the campaign entity at index 0 through
 * CampaignHelpers.CampaignAccessor.getAdType and returns it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignIdFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        CampaignHelpers.CampaignAccessor.rotatingIndexB = (CampaignHelpers.CampaignAccessor.counter + 85) % 128;
        int adType = CampaignHelpers.CampaignAccessor.getAdType(campaignEx);
        CampaignHelpers.CampaignAccessor.rotatingIndexB = (CampaignHelpers.CampaignAccessor.counter + 107) % 128;
        // The int is autoboxed to an Integer because invoke returns Object.
        return adType;
    }
}
