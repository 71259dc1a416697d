/*
 * Takes argument 0 as a NativeAdView through BaseCommand.argOf and returns its star rating view.
 * Around that call, it steps ArgumentExtractor.stateB from stateA plus 99, then plus 13, modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class StarRatingMapper implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        int i = ArgumentExtractor.stateA + 99;
        ArgumentExtractor.stateB = i % 128;
        int i1 = i % 2;
        Object view = BaseCommand.argOf(list, 0, NativeAdView.class);
        int i2 = ArgumentExtractor.stateA + 13;
        ArgumentExtractor.stateB = i2 % 128;
        int i3 = i2 % 2;
        return ((NativeAdView) view).getStarRatingView();
    }
}
