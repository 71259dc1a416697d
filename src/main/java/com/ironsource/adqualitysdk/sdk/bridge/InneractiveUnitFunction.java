/*
 * Passes the InneractiveAdViewUnitController from the first argument to
 * FyberResolver.processController and returns the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.List;

public final class InneractiveUnitFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 listener) {
        InneractiveAdViewUnitController controller = (InneractiveAdViewUnitController) args.get(0);
        // FyberResolver.flowState becomes (flowIndex + 95) mod 128. The result is returned when
        // that sum is odd; for example, flowIndex 0 gives 95.
        int step = FyberResolver.flowIndex + 95;
        FyberResolver.flowState = step % 128;
        if (step % 2 != 0) {
            return FyberResolver.processController(controller);
        }
        FyberResolver.processController(controller);
        throw null;
    }
}
