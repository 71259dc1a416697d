/*
 * Fetches the placements handler for the MediationManager at index 0 through
 * FairBidBridge.getPlacementsHandler and returns it. FairBidBridge.counterB is derived from
 * counterA both before and after the call, and the parity taken beforehand decides whether the
 * handler is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.List;

public final class PlacementsHandlerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        boolean even = false;
        // For example, counterA 10 gives counterB (10 + 93) % 128 = 103, which is odd, so even
        // stays false.
        FairBidBridge.counterB = (FairBidBridge.counterA + 93) % 128;
        if (FairBidBridge.counterB % 2 == 0) {
            even = true;
        }
        PlacementsHandler placementsHandler = FairBidBridge.getPlacementsHandler((MediationManager) list.get(0));
        if (even) {
            try {
                int ignored = 42 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        FairBidBridge.counterB = (FairBidBridge.counterA + 115) % 128;
        return placementsHandler;
    }
}
