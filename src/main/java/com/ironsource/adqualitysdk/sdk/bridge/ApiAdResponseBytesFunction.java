/*
 * Casts argument 0 to ApiAdResponse and returns the byte array that
 * AdResponseUtils.extractResponseBytes produces. The shared indexA counter is rewritten from
 * indexB before and after the extraction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

public final class ApiAdResponseBytesFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        ApiAdResponse response = (ApiAdResponse) list.get(0);
        int i = AdResponseUtils.indexB + 71;
        AdResponseUtils.indexA = i % 128;
        byte[] extractResponseBytes = AdResponseUtils.extractResponseBytes(response);
        int i3 = AdResponseUtils.indexB + 97;
        AdResponseUtils.indexA = i3 % 128;
        return extractResponseBytes;
    }
}
