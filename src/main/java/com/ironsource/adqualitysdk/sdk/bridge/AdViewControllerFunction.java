/*
 * Returns the video controller of the Google AdView that BaseCommand.getArgument fetches from
 * position 0, stepping the GoogleAdsBridge counters before and after the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewControllerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
        int next = GoogleAdsBridge.indexA + 65;
        GoogleAdsBridge.indexB = next % 128;
        int parity = next % 2;
        Object adView = BaseCommand.getArgument(args, 0, AdView.class);
        int after = GoogleAdsBridge.indexB + 29;
        // Example: indexA 0 gives indexB 65, then indexA becomes (65 + 29) % 128 = 94.
        GoogleAdsBridge.indexA = after % 128;
        int parityAfter = after % 2;
        return ((AdView) adView).getVideoController();
    }
}
