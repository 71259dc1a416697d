/*
 * Returns the map of string extras that ClassNameResolver.getRewardExts reads from the
 * RewardVideoAD in the first list position, updating ClassNameResolver's cursorAlt from cursor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;
import java.util.Map;

public final class RewardVideoExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        RewardVideoAD rewardVideoAD = (RewardVideoAD) list.get(0);
        int i = ClassNameResolver.cursor + 125;
        ClassNameResolver.cursorAlt = i % 128;
        // The map is returned only when cursor + 125 is odd, where i2 becomes 1; for example, a
        // cursor of 0 gives 125.
        int i2 = i % 2 == 0 ? 0 : 1;
        Map<String, String> rewardExts = ClassNameResolver.getRewardExts(rewardVideoAD);
        if (i2 == 0) {
            try {
                int i3 = 36 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return rewardExts;
    }
}
