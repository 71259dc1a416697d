/*
 * Sets an AdListener on an AdView taken from an argument list, reading each typed argument by
 * index and expected class through BaseCommand.readArg; it returns null and ignores eventListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.List;

public final class AdViewListenerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        ArgumentExtractor.stateIndex = (ArgumentExtractor.counter + 27) % 128;
        // Index 0 must hold the AdView; it is held as BaseAdView because setAdListener is called
        // through that type.
        BaseAdView baseAdView = (AdView) BaseCommand.readArg(list, 0, AdView.class);
        ArgumentExtractor.stateIndex = (ArgumentExtractor.counter + 77) % 128;
        ArgumentExtractor.stateIndex = (ArgumentExtractor.counter + 3) % 128;
        // Index 1 supplies the listener that is installed.
        baseAdView.setAdListener(BaseCommand.readArg(list, 1, AdListener.class));
        return null;
    }
}
