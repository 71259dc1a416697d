/*
 * Gets the AdContent held by an InterstitialVASTAdapter passed as list element 0, through
 * VasClassLookup.adContentFromVastAdapter, and returns it unchanged. The static seeds alternate:
 * nextSeed is set from lastSeed + 17 before the lookup, and lastSeed from nextSeed + 79 after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.AdContent;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

public final class InterstitialContentFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        try {
            // A non-InterstitialVASTAdapter in slot 0 fails the cast before any seed is touched.
            InterstitialVASTAdapter interstitialVASTAdapter = (InterstitialVASTAdapter) list.get(0);
            int step = VasClassLookup.lastSeed + 17;
            VasClassLookup.nextSeed = step % 128;
            int parity = step % 2;
            AdContent adContentFromVastAdapter = VasClassLookup.adContentFromVastAdapter(interstitialVASTAdapter);
            // Example: lastSeed 10 gives nextSeed 27, then lastSeed becomes (27 + 79) % 128 = 106.
            int after = VasClassLookup.nextSeed + 79;
            VasClassLookup.lastSeed = after % 128;
            int afterParity = after % 2;
            return adContentFromVastAdapter;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
