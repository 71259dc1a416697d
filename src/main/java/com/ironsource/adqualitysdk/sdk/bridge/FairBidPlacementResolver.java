package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

/**
 * Resolves FairBid {@link Placement} instances to their placement name.
 */
public final class FairBidPlacementResolver implements ResolverBase.ListFunction {

    /**
     * Returns the placement name for the {@link Placement} found at the first position.
     *
     * @param args raw list containing the {@link Placement} as its first element.
     * @param logger unused logger.
     * @return the placement name.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // The cast and the call form one expression. An empty list throws
        // IndexOutOfBoundsException, and a non-Placement first element throws ClassCastException.
        return FairBidBridge.getPlacementName((Placement) args.get(0));
    }

}
