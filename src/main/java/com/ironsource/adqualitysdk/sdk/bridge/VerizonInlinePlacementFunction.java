/*
 * Returns the inline placement id of a Verizon InlineAdView at index 0 from
 * VasClassLookup.inlinePlacementId, when the counter sum is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

public final class VerizonInlinePlacementFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        InlineAdView inlineAdView = (InlineAdView) objects.get(0);
        int i = VasClassLookup.lastSeed + 5;
        VasClassLookup.nextSeed = i % 128;
        // 'K' is chosen only for an odd i. For example, lastSeed 0 gives 5, so nextSeed becomes 5
        // and the id is returned.
        if ((i % 2 == 0 ? 27 : 'K') == 'K') {
            return VasClassLookup.inlinePlacementId(inlineAdView);
        }
        VasClassLookup.inlinePlacementId(inlineAdView);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
