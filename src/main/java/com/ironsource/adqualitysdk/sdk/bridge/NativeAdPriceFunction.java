/*
 * Returns the price view of the NativeAdView that BaseCommand.readArg reads from argument index 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdPriceFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 listener) {
        int step = GoogleAdsResolver.flowIndex + 25;
        GoogleAdsResolver.flowState = step % 128;
        Object view = BaseCommand.readArg(args, 0, NativeAdView.class);
        // The view is returned when flowState + 125 is even. For example, flowIndex 0 makes
        // flowState 25, and 25 + 125 gives 150.
        int nextStep = GoogleAdsResolver.flowState + 125;
        GoogleAdsResolver.flowIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return ((NativeAdView) view).getPriceView();
        }
        throw null;
    }
}
