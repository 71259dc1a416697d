/*
 * Returns the string that FiveAdClassResolver.getAdParameter reads from the FiveAdInterface in
 * argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class GetFiveAdInterfaceStringFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) list.get(0);
        int i2 = FiveAdClassResolver.stateIndexB + 81;
        FiveAdClassResolver.stateIndexA = i2 % 128;
        String adParameter = FiveAdClassResolver.getAdParameter(fiveAdInterface);
        int i3 = FiveAdClassResolver.stateIndexA + 81;
        FiveAdClassResolver.stateIndexB = i3 % 128;
        // The string comes back only on an odd sum; for example, stateIndexB 47 gives stateIndexA
        // 0 and a sum of 81, which is odd.
        if (!(i3 % 2 == 0)) {
            return adParameter;
        }
        throw null;
    }
}
