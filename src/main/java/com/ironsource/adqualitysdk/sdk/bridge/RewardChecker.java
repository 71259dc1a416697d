/*
 * Returns, as a boxed Boolean, the reward flag that MbridgeHelper.CampaignFieldExtractor.getReward
 * reads from the RewardInfo at list index 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardChecker implements FunctionTable.ListFunction {

    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        RewardInfo info = (RewardInfo) list.get(0);
        int step = MbridgeHelper.CampaignFieldExtractor.counterA + 51;
        MbridgeHelper.CampaignFieldExtractor.counterB = step % 128;
        int parity = step % 2;
        boolean reward = MbridgeHelper.CampaignFieldExtractor.getReward(info);
        int next = MbridgeHelper.CampaignFieldExtractor.counterB + 59;
        MbridgeHelper.CampaignFieldExtractor.counterA = next % 128;
        // This returns only for an even next, for example counterB 1 giving 60; an odd next raises
        // a NullPointerException.
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return reward;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
