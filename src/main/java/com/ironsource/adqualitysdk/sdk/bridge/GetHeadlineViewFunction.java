/*
 * Pulls the UnifiedNativeAdView out of the argument list with ArgumentExtractor.extractArgument
 * and returns that view's headline View.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class GetHeadlineViewFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        return ((UnifiedNativeAdView) ArgumentExtractor.extractArgument(UnifiedNativeAdView.class, list)).getHeadlineView();
    }
}
