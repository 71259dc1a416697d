/*
 * Finds the NativeContentAdView among the arguments with ArgumentExtractor.extractArgument and
 * returns the view it holds for the body text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeContentAdBodyExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        return ((NativeContentAdView) ArgumentExtractor.extractArgument(NativeContentAdView.class, list)).getBodyView();
    }
}
