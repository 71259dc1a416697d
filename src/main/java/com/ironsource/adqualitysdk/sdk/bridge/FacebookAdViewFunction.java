/*
 * Returns the placement id that FacebookAdapterMapper.getViewPlacementId reads from the Facebook
 * AdView at position 0, updating rotationState from rotationCounter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdView;

import java.util.List;

public final class FacebookAdViewFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListener2) {
        int zero = 0;
        AdView view = (AdView) args.get(0);
        int next = FacebookAdapterMapper.rotationCounter + 27;
        FacebookAdapterMapper.rotationState = next % 128;
        // Both sums are built from rotationCounter itself, so an odd rotationCounter makes both
        // even and the id is returned. For example 1 gives 28 then 50, leaving rotationState at 50
        // because the second write replaces the first.
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            String placementId = FacebookAdapterMapper.getViewPlacementId(view);
            int after = FacebookAdapterMapper.rotationCounter + 49;
            FacebookAdapterMapper.rotationState = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                return placementId;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        FacebookAdapterMapper.getViewPlacementId(view);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
