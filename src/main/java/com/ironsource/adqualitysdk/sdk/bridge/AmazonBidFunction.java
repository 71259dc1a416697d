/*
 * Script-callable function that casts its first argument to DTBAdResponse and passes it to
 * AmazonAdAdapter.getAdSizes, returning that result. It also updates AmazonAdAdapter's shared
 * counter fields. An empty argument list fails at args.get(0).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class AmazonBidFunction implements FunctionRegistry.Function {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionRegistry.Function
    public final Object invoke(List<Object> args, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        int i = AmazonAdAdapter.counter + 71;
        AmazonAdAdapter.tempIndex = i % 128;
        if (i % 2 != 0) {
            return AmazonAdAdapter.getAdSizes(response);
        }
        AmazonAdAdapter.getAdSizes(response);
        throw null;
    }
}
