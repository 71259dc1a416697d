/*
 * Returns the int ad type that ClassNameResolver.getRewardAdType reports for the RewardVideoAD at
 * position 0; the Object return type boxes it to an Integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

public final class RewardVideoFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
        RewardVideoAD ad = (RewardVideoAD) args.get(0);
        int next = ClassNameResolver.cursor + 5;
        ClassNameResolver.cursorAlt = next % 128;
        int parity = next % 2;
        int adType = ClassNameResolver.getRewardAdType(ad);
        int after = ClassNameResolver.cursorAlt + 125;
        ClassNameResolver.cursor = after % 128;
        // Even sums return; for example cursor 0 gives cursorAlt 5, then cursor becomes (5 + 125)
        // % 128 = 2.
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            return adType;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
