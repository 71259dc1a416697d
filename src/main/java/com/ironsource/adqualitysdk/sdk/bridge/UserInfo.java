/*
 * Returns the AdListener currently set on the AdManagerAdView that BaseCommand.readArgument reads
 * from slot 0, advancing the ArgumentExtractor slots around the read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class UserInfo implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        int i = ArgumentExtractor.slotB + 107;
        ArgumentExtractor.slotA = i % 128;
        boolean z = !(i % 2 == 0);
        Object adManagerAdView = BaseCommand.readArgument(objects, 0, AdManagerAdView.class);

        // The steps chain through slotA. For example, slotB 0 gives i 107 and slotA 107, then 120
        // is stored in slotB.
        int i2 = ArgumentExtractor.slotA + 13;
        ArgumentExtractor.slotB = i2 % 128;
        boolean z2 = (i2 % 2 == 0);
        return ((AdManagerAdView) adManagerAdView).getAdListener();
    }
}
