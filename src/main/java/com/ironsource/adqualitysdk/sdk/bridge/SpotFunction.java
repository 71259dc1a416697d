/*
 * Casts the first list element to InneractiveAdSpot and returns whether
 * FullscreenUtils.isSpotReady reports it as ready, boxed as a Boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) list.get(0);
        int step = FullscreenUtils.sTick + 47;
        FullscreenUtils.sTock = step % 128;
        int parity = step % 2;
        boolean ready = FullscreenUtils.isSpotReady(inneractiveAdSpot);
        // The flag is returned when next is odd. For example, sTick 0 gives 75, so the flag is
        // returned and sTock becomes 75.
        int next = FullscreenUtils.sTick + 75;
        FullscreenUtils.sTock = next % 128;
        if ((next % 2 == 0 ? 41 : 99) == 99) {
            return ready;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
