package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.List;

/**
 * Resolves the {@link AppLovinAdSize} of the {@link AppLovinAd} carried by its first argument.
 */
public final class AppLovinAdSizeResolver implements ResolverBase.ListFunction {

    /**
     * Resolves the {@link AppLovinAdSize} of the {@link AppLovinAd} found in the first
     * argument of the list.
     *
     * @param args   raw list whose first element is the {@link AppLovinAd}.
     * @param logger unused logger.
     * @return the resolved ad size.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // Only the first element is read and any extra elements are ignored. A wrong type fails
        // here with ClassCastException before resolveSize is reached.
        AppLovinAd ad = (AppLovinAd) args.get(0);
        AppLovinAdSize size = AppLovinUtils.resolveSize(ad);
        return size;
    }

}
