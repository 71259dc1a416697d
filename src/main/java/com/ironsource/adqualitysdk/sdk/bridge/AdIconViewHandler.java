/*
 * Looks up a NativeAppInstallAdView in the argument list through ArgumentExtractor.extractOfType
 * and returns that view's icon view; the listener argument is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AdIconViewHandler implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> methodArgs, EventListener2 listener) {
        NativeAppInstallAdView nativeAppInstallAdView = ArgumentExtractor.extractOfType(NativeAppInstallAdView.class, methodArgs);
        return nativeAppInstallAdView.getIconView();
    }
}
