/*
 * Gets the advertiser name of a FiveAdCustomLayout at index 0 through
 * FiveAdClassResolver.getAdvertiserName. It returns the name when the second counter sum is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.List;

public final class FiveAdAdvertiserNameFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects,
                               EventListener2 eventListener2) {
        FiveAdCustomLayout fiveAdCustomLayout = (FiveAdCustomLayout) objects.get(0);
        int i = FiveAdClassResolver.stateIndexB + 91;
        FiveAdClassResolver.stateIndexA = i % 128;
        int i1 = i % 2;
        String advertiserName = FiveAdClassResolver.getAdvertiserName(fiveAdCustomLayout);
        // Both sums read stateIndexB, which this method never writes, so i2 equals i minus 54 and
        // shares its parity. stateIndexB 1 gives i 92 and i2 38, both even, so the name is
        // returned.
        int i2 = FiveAdClassResolver.stateIndexB + 37;
        FiveAdClassResolver.stateIndexA = i2 % 128;
        if (i2 % 2 == 0) {
            return advertiserName;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
