/*
 * Returns the CampaignEx that CampaignAccessor reads from the MTGRewardVideoActivity given as the
 * first list argument, on the path where the updated counter is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.List;

public final class RewardActivityResolver implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        MTGRewardVideoActivity mTGRewardVideoActivity = (MTGRewardVideoActivity) list.get(0);
        int next = CampaignFieldsBase.CampaignAccessor.counter + 9;
        CampaignFieldsBase.CampaignAccessor.rotatingIndexB = next % 128;
        // For example, counter 0 gives 9, which is odd, so the CampaignEx is returned.
        if (next % 2 != 0) {
            return CampaignFieldsBase.CampaignAccessor.getCampaignEx(mTGRewardVideoActivity);
        }
        CampaignFieldsBase.CampaignAccessor.getCampaignEx(mTGRewardVideoActivity);
        throw null;
    }
}
