/*
 * Reads none of its arguments and returns VasClassLookup.siteId().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class GetStringFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        int i = VasClassLookup.lastSeed + 33;
        VasClassLookup.nextSeed = i % 128;
        String siteId = VasClassLookup.siteId();
        // Both updates read lastSeed, so nextSeed ends as (lastSeed + 111) % 128.
        int i2 = VasClassLookup.lastSeed + 111;
        VasClassLookup.nextSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 72 / 0;
        }
        return siteId;
    }
}
