/*
 * Returns the ad size of an AdView taken from the argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdSizeResolver implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        int next = ArgumentExtractor.counterA + 51;
        ArgumentExtractor.counterB = next % 128;
        // An odd counter value picks index 1 and an even one picks index 0. For example, counterA
        // 0 gives 51, which is odd, so index 1 is used.
        return BaseCommand.getArg(list, (next % 2 != 0 ? 74 : 28) != 28 ? 1 : 0, AdView.class).getAdSize();
    }
}
