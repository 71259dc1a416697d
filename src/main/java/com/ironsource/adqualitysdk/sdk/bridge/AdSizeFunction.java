/*
 * Script-callable function that pulls a PublisherAdView out of the argument list through
 * ArgumentExtractor.extractArgument and returns that view's current ad size.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class AdSizeFunction implements FunctionRegistry.Function {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionRegistry.Function
    public final Object invoke(List<Object> args, CallContext context) {
        return ((PublisherAdView) ArgumentExtractor.extractArgument(PublisherAdView.class, args)).getAdSize();
    }
}
