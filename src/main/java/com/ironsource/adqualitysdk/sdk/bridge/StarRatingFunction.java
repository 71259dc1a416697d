/*
 * Finds the NativeAppInstallAdView among the arguments through ArgumentExtractor.findArgOfType and
 * returns its star rating view. Unlike the sibling functions, its position in the list does not
 * matter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class StarRatingFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> objectList, EventListener2 eventListener) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) ArgumentExtractor.findArgOfType(NativeAppInstallAdView.class, objectList);

        return adView.getStarRatingView();
    }
}
