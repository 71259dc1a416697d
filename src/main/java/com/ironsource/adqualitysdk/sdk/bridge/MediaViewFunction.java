/*
 * Script-callable function that pulls a UnifiedNativeAdView out of the arguments through
 * ArgumentExtractor.extract and returns that view's media view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class MediaViewFunction implements FunctionRegistry.Function {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionRegistry.Function
    public final Object invoke(List<Object> args, CallContext context) {
        return ((UnifiedNativeAdView) ArgumentExtractor.extract(UnifiedNativeAdView.class, args)).getMediaView();
    }
}
