/*
 * Bridges a list call to AdParamsHelper.extractAdDataString. It casts argument 0 to AdData and
 * returns the extracted string, without reading the listener argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataStringFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        AdData adData = (AdData) list.get(0);
        // Each call rewrites the shared indexA counter from indexB, reduced modulo 128, both
        // before and after the extraction.
        int i = AdParamsHelper.indexB + 47;
        AdParamsHelper.indexA = i % 128;
        String extractAdDataString = AdParamsHelper.extractAdDataString(adData);
        int i2 = AdParamsHelper.indexB + 25;
        AdParamsHelper.indexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 12 / 0;
        }
        return extractAdDataString;
    }
}
