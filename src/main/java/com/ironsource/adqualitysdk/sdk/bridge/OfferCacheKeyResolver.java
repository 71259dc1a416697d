/*
 * Returns the click-through URL that HyprMxClassResolver reads from the OfferCacheEntity given as
 * the first list argument. The URL is returned on the path where the updated index is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.List;

public final class OfferCacheKeyResolver implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        OfferCacheEntity offerCacheEntity = (OfferCacheEntity) list.get(0);
        int next = HyprMxClassResolver.recentIndex + 105;
        HyprMxClassResolver.pendingIndex = next % 128;
        // For example, recentIndex 0 gives 105, which is odd, so the URL is returned and
        // pendingIndex becomes 81.
        if (next % 2 != 0) {
            String clickThroughUrl = HyprMxClassResolver.getClickThroughUrl(offerCacheEntity);
            int after = HyprMxClassResolver.recentIndex + 81;
            HyprMxClassResolver.pendingIndex = after % 128;
            return clickThroughUrl;
        }
        HyprMxClassResolver.getClickThroughUrl(offerCacheEntity);
        throw null;
    }
}
