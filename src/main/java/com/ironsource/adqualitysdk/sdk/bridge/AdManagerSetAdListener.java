package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerSetAdListener implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        // The view is read from index 0 for every value of i.
        int i = ArgumentExtractor.slotA + 37;
        ArgumentExtractor.slotB = i % 128;
        Object adView = BaseCommand.readArgument(list, 0, AdManagerAdView.class);
        int i1 = ArgumentExtractor.slotA + 77;
        ArgumentExtractor.slotB = i1 % 128;
        int i2 = i1 % 2;
        BaseAdView view = (AdManagerAdView) adView;
        int i3 = ArgumentExtractor.slotA + 37;
        ArgumentExtractor.slotB = i3 % 128;
        int i4 = i3 % 2;
        // The listener is always read from index 1, so the view and the listener come from
        // separate slots.
        Object adListener = BaseCommand.readArgument(list, 1, AdListener.class);
        int i5 = ArgumentExtractor.slotB + 11;
        ArgumentExtractor.slotA = i5 % 128;
        int i6 = i5 % 2;
        view.setAdListener((AdListener) adListener);
        return null;
    }
}
