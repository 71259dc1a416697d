/*
 * Casts the first argument to InneractiveAdRequest and returns the String that
 * FullscreenUtils.extractRequest produces for it. The parity of FullscreenUtils.indexA + 67 picks
 * the path, and both paths call extractRequest once. For example, an indexA of 1 gives 68, which
 * is even, so the returning branch runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.List;

public final class InneractiveRequestMapper implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        InneractiveAdRequest request = (InneractiveAdRequest) list.get(0);
        int i2 = FullscreenUtils.indexA + 67;
        FullscreenUtils.indexB = i2 % 128;
        if (i2 % 2 == 0) {
            String extractRequest = FullscreenUtils.extractRequest(request);
            int i4 = FullscreenUtils.indexB + 99;
            FullscreenUtils.indexA = i4 % 128;
            int i5 = i4 % 2;
            return extractRequest;
        }
        FullscreenUtils.extractRequest(request);
        throw null;
    }
}
