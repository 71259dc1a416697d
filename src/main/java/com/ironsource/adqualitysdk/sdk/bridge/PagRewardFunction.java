/*
 * Casts the first list element to PAGRewardItem and returns the reward amount from
 * BannerAdUtils.getRewardAmount, boxed as an Integer. The result is returned only when the counter
 * parity allows it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.List;

public final class PagRewardFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        PAGRewardItem pagRewardItem = (PAGRewardItem) list.get(0);
        int step = BannerAdUtils.sTock + 95;
        BannerAdUtils.sTick = step % 128;
        int parity = step % 2;
        int amount = BannerAdUtils.getRewardAmount(pagRewardItem);
        // next builds on the sTick just written, and the amount is returned when next is odd. For
        // example, sTock 1 gives step 96 and next 159, so the amount is returned.
        int next = BannerAdUtils.sTick + 63;
        BannerAdUtils.sTock = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return amount;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
