/*
 * Returns the ad unit id of the PublisherAdView found among the call's arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class AdUnitIdFunction implements ResolverBase.ListFunction {

    @Override
    public final Object invoke(List<Object> args, EventListener2 listener) {
        // GoogleAdsResolver.extractArg picks the view out by its class, not by its position in the
        // list.
        PublisherAdView adView = (PublisherAdView) GoogleAdsResolver.extractArg(PublisherAdView.class, args);
        return adView.getAdUnitId();
    }
}
