/*
 * Resolver that casts its first argument to an ad spot and returns whatever
 * FullscreenUtils.buildRequest produces for it; the logger is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

/**
 * Obtains the {@link InneractiveAdRequest} for an {@link InneractiveAdSpot}.
 */
public final class InneractiveRequestFactory implements ResolverBase.ListFunction {

    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // An empty list or a first argument of another type throws here, before any request is
        // built.
        InneractiveAdSpot adSpot = (InneractiveAdSpot) (args.get(0));
        InneractiveAdRequest request = FullscreenUtils.buildRequest(adSpot);
        return request;
    }
}
