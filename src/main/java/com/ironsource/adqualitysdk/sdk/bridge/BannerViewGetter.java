/*
 * Returns the View that BannerAdUtils.getView gives for the PAGBannerAd at list index 0, with no
 * branch on the counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.List;

public final class BannerViewGetter implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        PAGBannerAd ad = (PAGBannerAd) list.get(0);
        // Both updates write counterA from counterB, so counterB itself is left unchanged by this
        // call.
        int step = BannerAdUtils.counterB + 7;
        BannerAdUtils.counterA = step % 128;
        int parity = step % 2;
        View view = BannerAdUtils.getView(ad);
        int next = BannerAdUtils.counterB + 61;
        BannerAdUtils.counterA = next % 128;
        int nextParity = next % 2;
        return view;
    }
}
