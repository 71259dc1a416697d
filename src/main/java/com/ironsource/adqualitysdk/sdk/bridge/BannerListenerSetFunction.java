/*
 * Registers a BannerView.IListener on a BannerView through DefaultsUtils.setBannerListener, with
 * the view in argument 0 and the listener in argument 1. It returns null because there is no
 * result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerListenerSetFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        BannerView bannerView = (BannerView) list.get(0);
        BannerView.IListener listener = (BannerView.IListener) list.get(1);
        int i = DefaultsUtils.indexA + 57;
        DefaultsUtils.indexB = i % 128;
        DefaultsUtils.setBannerListener(bannerView, listener);
        // This update reads the indexB that was just written, so the two counters chain rather
        // than both deriving from indexA.
        int i2 = DefaultsUtils.indexB + 11;
        DefaultsUtils.indexA = i2 % 128;
        return null;
    }
}
