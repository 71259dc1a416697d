/*
 * Attaches a VideoAdListener from index 1 to a VideoAd from index 0 via
 * AdParamsHelper.setVideoListener, and returns null when the counter sum is odd. The listener is
 * set before the parity decides how invoke ends.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VpaidSetListenerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        VideoAd videoAd = (VideoAd) objects.get(0);
        VideoAdListener videoAdListener = (VideoAdListener) objects.get(1);
        int i = AdParamsHelper.indexA + 25;
        AdParamsHelper.indexB = i % 128;
        // The int 15 is compared with 'L', so only an odd i returns. For example, indexA 0 gives
        // 25, and indexB becomes 25.
        if ((i % 2 == 0 ? 'L' : 15) != 'L') {
            AdParamsHelper.setVideoListener(videoAd, videoAdListener);
            return null;
        }
        AdParamsHelper.setVideoListener(videoAd, videoAdListener);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
