package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerSetAdListener implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        // Odd i reads the view from index 1 and even i from index 0. For example, slotA 11 gives
        // 48 and index 0, while slotA 10 gives 47 and index 1.
        int i = ArgumentExtractor.slotA + 37;
        ArgumentExtractor.slotB = i % 128;
        Object adView = BaseCommand.readArgument(list, (i % 2 != 0 ? (char) 36 : (char) 9) != 9 ? 1 : 0, AdManagerAdView.class);
        int i1 = ArgumentExtractor.slotA + 77;
        ArgumentExtractor.slotB = i1 % 128;
        int i2 = i1 % 2;
        BaseAdView view = (AdManagerAdView) adView;
        int i3 = ArgumentExtractor.slotA + 37;
        ArgumentExtractor.slotB = i3 % 128;
        int i4 = i3 % 2;
        // The listener is always read from index 1, so an odd i reads the view and the listener
        // from the same slot.
        Object adListener = BaseCommand.readArgument(list, 1, AdListener.class);
        int i5 = ArgumentExtractor.slotB + 11;
        ArgumentExtractor.slotA = i5 % 128;
        int i6 = i5 % 2;
        view.setAdListener((AdListener) adListener);
        return null;
    }
}
