/*
 * Returns FiveAdClassResolver.getAppId for the FiveAdConfig at position 0, first storing
 * stateIndexB + 21 modulo 128 in stateIndexA.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.List;

public final class FiveAdConfigFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
        FiveAdConfig config = (FiveAdConfig) args.get(0);
        int next = FiveAdClassResolver.stateIndexB + 21;
        FiveAdClassResolver.stateIndexA = next % 128;
        // Even sums pick 49 and return the app id; for example stateIndexB 1 gives 22.
        if ((next % 2 != 0 ? 82 : 49) != 82) {
            return FiveAdClassResolver.getAppId(config);
        }
        FiveAdClassResolver.getAppId(config);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
