package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.List;

/**
 * Attaches a {@link BannerAdListener} to an {@link MBBannerView}.
 */
public final class BannerListenerBinder implements ResolverBase.ListFunction {

    /**
     * Sets the listener on the supplied {@link MBBannerView}.
     *
     * @param args list containing the view and the listener.
     * @param logger not used.
     * @return {@code null}.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // Order matters: the view is at index 0 and the listener at index 1. A list shorter than
        // two throws before anything is set.
        MBBannerView bannerView = (MBBannerView) (args.get(0));
        BannerAdListener listener = (BannerAdListener) (args.get(1));
        MintegralBridge.CampaignFieldExtractor.setBannerAdListener(bannerView, listener);
        // Always null; attaching the listener is the only effect.
        return null;
    }

}
