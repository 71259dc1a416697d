/*
 * Attaches the BannerAdListener from the second argument to the MTGBannerView from the first,
 * through MintegralAdapter.CampaignAccessor.setBannerAdListener. The call yields no value, so the
 * returning branch gives null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.List;

public final class MintegralBannerBinder implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        MTGBannerView view = (MTGBannerView) list.get(0);
        // The list must hold at least two elements, because List.get throws
        // IndexOutOfBoundsException for a missing index.
        BannerAdListener listener = (BannerAdListener) list.get(1);
        int i = MintegralAdapter.CampaignAccessor.rotatingIndexB + 121;
        MintegralAdapter.CampaignAccessor.counter = i % 128;
        boolean z = i % 2 != 0;
        MintegralAdapter.CampaignAccessor.setBannerAdListener(view, listener);
        if (!z) {
            int i2 = MintegralAdapter.CampaignAccessor.counter + 27;
            MintegralAdapter.CampaignAccessor.rotatingIndexB = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        throw null;
    }

}
