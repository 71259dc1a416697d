/*
 * Attaches the FiveAdListener in argument 1 to the FiveAdInterface in argument 0 through
 * FiveAdClassResolver.setListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

public final class FiveAdListenerSetFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) list.get(0);
        FiveAdListener listener = (FiveAdListener) list.get(1);
        int i = FiveAdClassResolver.stateIndexA + 113;
        FiveAdClassResolver.stateIndexB = i % 128;
        // The parity is captured in a local before setListener runs, so counter changes made
        // inside that call cannot alter the check after it.
        boolean z = i % 2 == 0;
        FiveAdClassResolver.setListener(fiveAdInterface, listener);
        if (z) {
            int i2 = 75 / 0;
        }
        return null;
    }
}
