/*
 * Casts the first list element to AdColonyReward and returns whether AdColonyRef.isRewarded
 * reports it as rewarded, boxed as a Boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

public final class RewardFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        AdColonyReward adColonyReward = (AdColonyReward) list.get(0);
        // The flag is returned when step is odd. For example, sTick 0 gives 81, so the flag is
        // returned. Afterwards sTock is overwritten with (sTick + 123) % 128.
        int step = AdColonyRef.sTick + 81;
        AdColonyRef.sTock = step % 128;
        if ((step % 2 == 0 ? 63 : 89) != 63) {
            boolean rewarded = AdColonyRef.isRewarded(adColonyReward);
            int next = AdColonyRef.sTick + 123;
            AdColonyRef.sTock = next % 128;
            int parity = next % 2;
            return rewarded;
        }
        AdColonyRef.isRewarded(adColonyReward);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
