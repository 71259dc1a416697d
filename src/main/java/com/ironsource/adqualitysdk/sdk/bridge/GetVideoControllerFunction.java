/*
 * Takes the PublisherAdView from the argument list through ArgumentExtractor.extractTypedArgument
 * and returns its video controller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class GetVideoControllerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        return ((PublisherAdView) ArgumentExtractor.extractTypedArgument(PublisherAdView.class, list)).getVideoController();
    }
}
