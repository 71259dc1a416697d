/*
 * Finds a RewardItem among the arguments through ArgumentExtractor.findArgOfType and returns the
 * value of its getAmount() as the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardAmountMapper implements ResolverBase.ListFunction {

    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        return ((RewardItem) ArgumentExtractor.findArgOfType(RewardItem.class, list)).getAmount();
    }
}
