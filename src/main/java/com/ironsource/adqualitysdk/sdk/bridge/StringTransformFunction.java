/*
 * A list function that reads a placement string from its first argument and returns the placement
 * type that HyprMxClassResolver.placementTypeFor gives for it, updating the resolver's recentIndex
 * first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class StringTransformFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        // The list must hold a String at index 0; any other type fails the cast.
        String placement = (String) list.get(0);
        int step = HyprMxClassResolver.pendingIndex + 65;
        HyprMxClassResolver.recentIndex = step % 128;
        int parity = step % 2;
        Object result = HyprMxClassResolver.placementTypeFor(placement);
        if (parity == 0) {
            return result;
        }
        throw new NullPointerException();
    }
}
