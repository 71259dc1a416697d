/*
 * Finds a UnifiedNativeAdView in the argument list through ArgumentExtractor.extractByClass and
 * returns its star rating view; the listener argument goes unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class StarRatingViewHandler implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> methodArgs, EventListener2 listener) {
        UnifiedNativeAdView unifiedNativeAdView = ArgumentExtractor.extractByClass(UnifiedNativeAdView.class, methodArgs);
        return unifiedNativeAdView.getStarRatingView();
    }
}
