/*
 * Ignores its arguments and returns the DependencyHolder supplied by
 * HyprMxResolver.getDependencyHolder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class HyprMxHolderFunction implements ResolverBase.ListFunction {

    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        int step = HyprMxResolver.flowState + 9;
        HyprMxResolver.flowIndex = step % 128;
        DependencyHolder holder = HyprMxResolver.getDependencyHolder();
        // The holder is returned when flowIndex + 95 is odd. For example, flowState 1 sets
        // flowIndex to 10, and 10 + 95 gives 105.
        int nextStep = HyprMxResolver.flowIndex + 95;
        HyprMxResolver.flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return holder;
        }
        throw null;
    }
}
