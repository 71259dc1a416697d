/*
 * Replaces an app open ad load callback taken from the argument list with an AppOpenLoadCallback.
 * That wrapper is created as an inner object of the stored ArgumentExtractor and also receives the
 * event listener, so the caller gets the wrapper in place of the original callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

public final class AppOpenAdLoadFunction implements ResolverBase.ListFunction {
    /**
     * Outer instance needed to create the inner AppOpenLoadCallback; set once by the constructor.
     */
    public ArgumentExtractor extractor;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 adQualityEventListener) {
        ArgumentExtractor argumentExtractor = this.extractor;
        int i = ArgumentExtractor.counter + 67;
        ArgumentExtractor.state = i % 128;
        int parity = i % 2;
        // Reads argument 0 through BaseCommand, which is given AppOpenAdLoadCallback as the
        // expected type.
        Object argument = BaseCommand.readArgument(list, 0, AppOpenAd.AppOpenAdLoadCallback.class);
        int next = ArgumentExtractor.state + 111;
        ArgumentExtractor.counter = next % 128;
        if (next % 2 == 0) {
            AppOpenAd.AppOpenAdLoadCallback callback = (AppOpenAd.AppOpenAdLoadCallback) argument;
            // Inner-class creation needs the extractor instance, which is why the field was copied
            // to a local first.
            return argumentExtractor.new AppOpenLoadCallback(callback, adQualityEventListener);
        }
        throw null;
    }

    public AppOpenAdLoadFunction(ArgumentExtractor argumentExtractor) {
        this.extractor = argumentExtractor;
    }
}
