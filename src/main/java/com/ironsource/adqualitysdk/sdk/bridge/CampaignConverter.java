package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

/**
 * Resolves campaign data through
 * {@link MintegralBridge.CampaignAccessor#getLinkType(CampaignEx)}.
 */
public final class CampaignConverter implements ResolverBase.ListFunction {

    /**
     * Returns the value resolved for the provided campaign.
     *
     * @param args   list containing the {@link CampaignEx} at position 0.
     * @param logger unused event listener.
     * @return the resolved value.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // The campaign must be the mintegral.msdk CampaignEx. The mbridge types bound elsewhere
        // are different classes, so passing one of those fails this cast.
        CampaignEx campaign = (CampaignEx) (args.get(0));
        Object result = MintegralBridge.CampaignAccessor.getLinkType(campaign);
        return result;
    }

}
