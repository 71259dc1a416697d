/*
 * Finds the NativeAppInstallAdView among the list arguments with
 * ArgumentExtractor.findArgumentOfType and returns that view's headline view to the resolver.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class NativeAdHeadlineViewFunction implements ResolverBase.ListFunction {

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 adQualityEventListener) {
        return ((NativeAppInstallAdView) ArgumentExtractor.findArgumentOfType(NativeAppInstallAdView.class, list)).getHeadlineView();
    }
}
