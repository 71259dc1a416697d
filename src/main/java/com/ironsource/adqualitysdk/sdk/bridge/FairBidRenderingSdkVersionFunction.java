/*
 * Fetches the rendering SDK version from a FairBid ImpressionData at index 0 via
 * FairBidBridge.getRenderingSdkVersion. The counters are advanced around the call, and the version
 * is returned only when the second sum is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class FairBidRenderingSdkVersionFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects,
                               EventListener2 eventListener2) {
        ImpressionData impressionData = (ImpressionData) objects.get(0);
        int i = FairBidBridge.counterA + 23;
        FairBidBridge.counterB = i % 128;
        int i1 = i % 2;
        String renderingSdkVersion = FairBidBridge.getRenderingSdkVersion(impressionData);
        // i2 reads counterB, which was just set to i modulo 128. With counterA 0, i is 23,
        // counterB is 23 and i2 is 132, which is even, so the version is returned.
        int i2 = FairBidBridge.counterB + 109;
        FairBidBridge.counterA = i2 % 128;
        if (i2 % 2 == 0) {
            return renderingSdkVersion;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
