package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

/**
 * Resolver function that extracts a textual representation from the first ad argument.
 */
public final class AdTextExtractor implements ResolverBase.ListFunction {

    /**
     * Invokes {@link AdParamsHelper#extractText(Ad)}.
     *
     * @param args list containing an {@link Ad} instance at position 0.
     * @param logger unused logger.
     * @return extracted text.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // Ad is the pubnative lite model class. Any other object at index 0 throws
        // ClassCastException before extractText runs.
        Ad ad = (Ad) (args.get(0));
        return AdParamsHelper.extractText(ad);
    }
}
