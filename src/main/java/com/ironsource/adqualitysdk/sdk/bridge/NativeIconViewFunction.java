/*
 * Returns the icon view of the UnifiedNativeAdView that ArgumentExtractor.extractArg picks from
 * the list. If extractArg returns null, the call throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class NativeIconViewFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        return ((UnifiedNativeAdView) ArgumentExtractor.extractArg(UnifiedNativeAdView.class, list)).getIconView();
    }
}
