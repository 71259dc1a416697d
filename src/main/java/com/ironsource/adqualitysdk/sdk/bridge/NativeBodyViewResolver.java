/*
 * Returns the body view of the UnifiedNativeAdView that ArgumentExtractor finds in the argument
 * list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class NativeBodyViewResolver implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        return ((UnifiedNativeAdView) ArgumentExtractor.extract(UnifiedNativeAdView.class, list)).getBodyView();
    }
}
