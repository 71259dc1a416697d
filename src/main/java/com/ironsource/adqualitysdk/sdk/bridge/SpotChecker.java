/*
 * Returns, as a boxed Boolean, whether FullscreenUtils.isSpotReady reports the InneractiveAdSpot
 * at list index 0 as ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotChecker implements FunctionTable.ListFunction {

    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        InneractiveAdSpot spot = (InneractiveAdSpot) list.get(0);
        int step = FullscreenUtils.counterA + 49;
        FullscreenUtils.counterB = step % 128;
        int parity = step % 2;
        boolean isSpotReady = FullscreenUtils.isSpotReady(spot);
        int next = FullscreenUtils.counterA + 123;
        FullscreenUtils.counterB = next % 128;
        // This returns only for an odd next, for example counterA 0 giving 123; an even next
        // raises a NullPointerException.
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return isSpotReady;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
