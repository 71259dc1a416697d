/*
 * Finds the NativeAppInstallAdView in the argument list through ArgumentExtractor.extractArg and
 * returns its body view; eventListener is unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallBodyFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        return ((NativeAppInstallAdView) ArgumentExtractor.extractArg(NativeAppInstallAdView.class, list)).getBodyView();
    }
}
