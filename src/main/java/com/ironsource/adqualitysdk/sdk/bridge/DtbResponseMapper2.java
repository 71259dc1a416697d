package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.HashMap;
import java.util.List;

/**
 * Converts a {@link DTBAdResponse} into the rendering map returned by
 * {@link AmazonAdAdapter#getRenderingMap(DTBAdResponse)}.
 */
public final class DtbResponseMapper2 implements ResolverBase.ListFunction {

    /**
     * Builds the rendering map for the {@link DTBAdResponse} passed in the first
     * argument.
     *
     * @param args   list whose first element is the {@link DTBAdResponse}.
     * @param logger unused logger.
     * @return rendering map.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // An empty list throws IndexOutOfBoundsException, and any other type throws
        // ClassCastException. A null element passes the cast unchanged.
        HashMap<String, Object> map = AmazonAdAdapter.getRenderingMap((DTBAdResponse) args.get(0));
        return map;
    }

}
