/*
 * Registers a FiveAdLoadListener from index 1 on a FiveAdInterface from index 0 through
 * FiveAdClassResolver.setLoadListener. It returns null when the second counter sum is odd, and the
 * listener is set before that check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.List;

public final class TopicDetailUseCase implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) objects.get(0);
        FiveAdLoadListener fiveAdLoadListener = (FiveAdLoadListener) objects.get(1);
        int i = FiveAdClassResolver.stateIndexB + 5;
        FiveAdClassResolver.stateIndexA = i % 128;
        boolean z = !(i % 2 == 0);
        FiveAdClassResolver.setLoadListener(fiveAdInterface, fiveAdLoadListener);
        // i2 reads stateIndexA, which was just set to i modulo 128, so the steps chain.
        // stateIndexB 0 gives i 5 and i2 104, which is even. stateIndexB 1 gives 6 and then 105,
        // which is odd, so null is returned.
        int i2 = FiveAdClassResolver.stateIndexA + 99;
        FiveAdClassResolver.stateIndexB = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
