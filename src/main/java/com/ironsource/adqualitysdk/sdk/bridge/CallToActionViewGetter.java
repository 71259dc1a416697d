/*
 * Resolver function that pulls a NativeAppInstallAdView out of the argument list with
 * ArgumentExtractor.extractNativeArgument and returns that view's call-to-action view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class CallToActionViewGetter implements ResolverBase.ListFunction {
    public CallToActionViewGetter() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        return ((NativeAppInstallAdView) ArgumentExtractor.extractNativeArgument(NativeAppInstallAdView.class, list)).getCallToActionView();
    }
}
