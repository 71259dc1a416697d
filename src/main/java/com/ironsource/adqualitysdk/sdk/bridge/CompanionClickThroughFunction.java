/*
 * Looks up the VAST CompanionClickThrough for the Companion at position 0 through AdParamsHelper
 * and returns it, stepping indexB from indexA first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.CompanionClickThrough;

public final class CompanionClickThroughFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
        Companion companion = (Companion) args.get(0);
        int next = AdParamsHelper.indexA + 55;
        AdParamsHelper.indexB = next % 128;
        // The marker comes from the parity of indexA + 55 before the lookup runs. The result comes
        // back unchanged when the sum is even; for example indexA 1 gives 56 and indexB 56.
        int marker = next % 2 != 0 ? 66 : 19;
        CompanionClickThrough clickThrough = AdParamsHelper.getCompanionClickThrough(companion);
        if (marker == 66) {
            try {
                int quotient = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return clickThrough;
    }
}
