/*
 * Returns the creative type of the ad interface given as the first list element, as fetched by
 * FiveAdClassResolver.getCreativeType, and advances that class's two shared index counters before
 * and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class CreativeTypeExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) list.get(0);
        // stateIndexA receives stateIndexB + 31 modulo 128; for example, 100 + 31 = 131 leaves 3.
        int i = FiveAdClassResolver.stateIndexB + 31;
        FiveAdClassResolver.stateIndexA = i % 128;
        int i2 = i % 2;
        CreativeType creativeType = FiveAdClassResolver.getCreativeType(fiveAdInterface);
        int i3 = FiveAdClassResolver.stateIndexA + 5;
        FiveAdClassResolver.stateIndexB = i3 % 128;
        // The creative type is returned only when stateIndexA + 5 is odd.
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i4 = 15 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return creativeType;
    }
}
