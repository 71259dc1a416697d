/*
 * Sets a PAGBannerAdWrapperListener from index 1 on a Pangle BannerExpressView from index 0 via
 * BannerAdUtils.setBannerListener and returns null. The listener is set on both branches, before
 * the parity check decides how invoke ends.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.List;

public final class PangleBannerSetListener implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects,
                               EventListener2 eventListener2) {
        BannerExpressView bannerExpressView = (BannerExpressView) objects.get(0);
        PAGBannerAdWrapperListener pAGBannerAdWrapperListener =
                (PAGBannerAdWrapperListener) objects.get(1);
        int i = BannerAdUtils.indexA + 37;
        BannerAdUtils.indexB = i % 128;
        // An odd i returns null. For example, indexA 0 gives 37, which also stores 37 in indexB.
        if (!(i % 2 == 0)) {
            BannerAdUtils.setBannerListener(bannerExpressView, pAGBannerAdWrapperListener);
            return null;
        }
        BannerAdUtils.setBannerListener(bannerExpressView, pAGBannerAdWrapperListener);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
