/*
 * Casts the first argument to DTBAdResponse and passes it to AmazonAdAdapter.getRenderingBundle.
 * It returns that result when sSeedB + 105 is even, and sSeedA takes that sum modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseMapper implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        int i = AmazonAdAdapter.sSeedB + 105;
        AmazonAdAdapter.sSeedA = i % 128;
        if (i % 2 == 0) {
            return AmazonAdAdapter.getRenderingBundle(response);
        }
        AmazonAdAdapter.getRenderingBundle(response);
        throw null;
    }

}
