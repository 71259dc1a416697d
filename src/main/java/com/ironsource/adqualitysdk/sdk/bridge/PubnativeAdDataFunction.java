/*
 * Fetches the AdData that AdParamsHelper.getAdData returns for the Pubnative Ad at position 0 and
 * the String at position 1, advancing the helper's indexB and indexA.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;

public final class PubnativeAdDataFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListener2) {
        Ad ad = (Ad) args.get(0);
        String adId = (String) args.get(1);
        int next = AdParamsHelper.indexA + 21;
        AdParamsHelper.indexB = next % 128;
        int parity = next % 2;
        AdData data = AdParamsHelper.getAdData(ad, adId);
        int after = AdParamsHelper.indexB + 57;
        // Example: indexA 0 gives indexB 21, then indexA becomes (21 + 57) % 128 = 78.
        AdParamsHelper.indexA = after % 128;
        int parityAfter = after % 2;
        return data;
    }
}
