/*
 * Wraps DefaultsUtils.bannerOf for a BannerView passed as the first list element. invoke simply
 * forwards to apply, which returns the banner result only when counter + 13 is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerViewFunction2 implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        return apply(list, eventListener2);
    }

    public final Object apply(List<Object> list, EventListener2 eventListener2) {
        try {
            BannerView bannerView = (BannerView) list.get(0);
            int step = DefaultsUtils.counter + 13;
            DefaultsUtils.state = step % 128;
            // With counter 0, step is 13 and odd, so the ternary yields 6 rather than 'a' and
            // bannerOf's result is returned. An even step falls through.
            if ((step % 2 == 0 ? 'a' : 6) != 'a') {
                return DefaultsUtils.bannerOf(bannerView);
            }
            // On the even path bannerOf still runs, so its side effects happen before the throw.
            DefaultsUtils.bannerOf(bannerView);
            // deliberately throws NullPointerException
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
