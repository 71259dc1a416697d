/*
 * Returns the value that CampaignFieldExtractor.extractRewardAmount reads from the RewardInfo in
 * argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        RewardInfo rewardInfo = (RewardInfo) list.get(0);
        // This reads stateB and writes counter, the reverse of CampaignExValueFunction. The value
        // is returned only when stateB + 23 is even; for example, stateB 1 gives 24.
        int i2 = CampaignFieldsBase.CampaignFieldExtractor.stateB + 23;
        CampaignFieldsBase.CampaignFieldExtractor.counter = i2 % 128;
        if (i2 % 2 == 0) {
            return CampaignFieldsBase.CampaignFieldExtractor.extractRewardAmount(rewardInfo);
        }
        CampaignFieldsBase.CampaignFieldExtractor.extractRewardAmount(rewardInfo);
        throw null;
    }
}
