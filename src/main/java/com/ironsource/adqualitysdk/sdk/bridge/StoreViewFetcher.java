package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/**
 * Retrieves the {@link NativeAdView#getStoreView()} view.
 */
public final class StoreViewFetcher implements ResolverBase.ListFunction {

    /**
     * Reads and casts the {@link NativeAdView} argument and returns its store view.
     *
     * @param args   list containing the {@link NativeAdView} to query.
     * @param logger unused logger.
     * @return store view.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // Index 0 must hold a nativead NativeAdView, a different class from the formats
        // UnifiedNativeAdView; a null argument throws NullPointerException at getStoreView.
        return ((NativeAdView) BaseCommand.readArg(args, 0, NativeAdView.class)).getStoreView();
    }

}
