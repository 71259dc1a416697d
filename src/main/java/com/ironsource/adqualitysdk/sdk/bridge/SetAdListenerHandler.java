/*
 * Takes a PublisherAdView and an AdListener from the arguments through ArgumentExtractor, installs
 * the listener on that view with setAdListener and returns null, as there is no value to report.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class SetAdListenerHandler implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> methodArgs, EventListener2 listener) {
        PublisherAdView publisherAdView = ArgumentExtractor.extractTyped(PublisherAdView.class, methodArgs);
        AdListener adListener = ArgumentExtractor.extractListener(methodArgs);
        publisherAdView.setAdListener(adListener);
        return null;
    }
}
