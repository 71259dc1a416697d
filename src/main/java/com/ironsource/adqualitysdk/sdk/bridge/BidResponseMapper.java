/*
 * Maps a DTBAdResponse, the first list argument, to its custom parameter map through
 * AmazonAdAdapter; the map is returned on the path where the updated seed is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;
import java.util.Map;

public final class BidResponseMapper implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        DTBAdResponse dTBAdResponse = (DTBAdResponse) list.get(0);
        int next = AmazonAdAdapter.sSeedA + 19;
        AmazonAdAdapter.sSeedB = next % 128;
        // For example, sSeedA 0 gives next 19, which is odd, so the custom parameter map is
        // returned.
        if (next % 2 != 0) {
            Map<String, String> customParams = AmazonAdAdapter.getCustomParams(dTBAdResponse);
            int after = AmazonAdAdapter.sSeedA + 41;
            AmazonAdAdapter.sSeedB = after % 128;
            return customParams;
        }
        AmazonAdAdapter.getCustomParams(dTBAdResponse);
        throw null;
    }
}
