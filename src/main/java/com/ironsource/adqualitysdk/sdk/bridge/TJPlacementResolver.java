package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.List;

/**
 * Resolves the Tapjoy {@link TJPlacement} identifier from the first argument.
 */
public final class TJPlacementResolver implements ResolverBase.ListFunction {

    /**
     * Converts an incoming {@link TJPlacement} into its placement name.
     *
     * @param args list containing the {@link TJPlacement} as its first entry.
     * @param logger unused.
     * @return the placement name.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {

        // An empty args list throws IndexOutOfBoundsException. A null first element passes the
        // cast and reaches getPlacementName as null.
        TJPlacement placement = (TJPlacement) (args.get(0));
        return TapjoyBridge.getPlacementName(placement);
    }

}
