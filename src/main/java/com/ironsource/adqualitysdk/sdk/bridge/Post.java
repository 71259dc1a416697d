/*
 * Returns the store view of the NativeAppInstallAdView that ArgumentExtractor.readArgumentOf
 * yields for the list and that class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class Post implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        return ((NativeAppInstallAdView) ArgumentExtractor.readArgumentOf(NativeAppInstallAdView.class, objects)).getStoreView();
    }
}
