package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

/**
 * Retrieves the {@link UnifiedNativeAdView#getCallToActionView()} view.
 */
public final class CallToActionViewFetcher implements ResolverBase.ListFunction {

    /**
     * Reads and casts the {@link UnifiedNativeAdView} argument and returns its call-to-action
     * view.
     *
     * @param args   list containing the {@link UnifiedNativeAdView} to query.
     * @param logger unused logger.
     * @return call-to-action view.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // The argument is found by class, not by index. If the extractor yields null,
        // getCallToActionView throws NullPointerException instead of returning null.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) ArgumentExtractor.extractArg(UnifiedNativeAdView.class, args);
        return unifiedNativeAdView.getCallToActionView();
    }

}
