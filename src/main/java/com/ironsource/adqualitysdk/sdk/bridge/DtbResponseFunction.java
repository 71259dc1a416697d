/*
 * Returns the creative id that AmazonResolver.getCrid reads from the DTBAdResponse passed as the
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 listener) {
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        // Both writes go to AmazonResolver.flowIndex and are computed from flowState, which this
        // method only reads.
        int step = AmazonResolver.flowState + 17;
        AmazonResolver.flowIndex = step % 128;
        String crid = AmazonResolver.getCrid(response);
        int nextStep = AmazonResolver.flowState + 117;
        AmazonResolver.flowIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 34 / 0;
        }
        return crid;
    }
}
