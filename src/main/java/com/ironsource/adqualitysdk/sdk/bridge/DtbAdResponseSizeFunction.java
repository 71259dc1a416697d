/*
 * Returns the string that AmazonAdAdapter derives from an Amazon DTBAdResponse and DTBAdSize given
 * at list indices 0 and 1.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdResponseSizeFunction implements ResolverBase.ListFunction {

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 adQualityEventListener) {
        // The list needs at least two elements in this order; a shorter list throws
        // IndexOutOfBoundsException and a swapped order throws ClassCastException.
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        DTBAdSize size = (DTBAdSize) list.get(1);
        // Advances the AmazonAdAdapter counter pair modulo 128 around the lookup.
        int i = AmazonAdAdapter.counter + 3;
        AmazonAdAdapter.state = i % 128;
        int parity = i % 2;
        String value = AmazonAdAdapter.getResponseValue(response, size);
        int next = AmazonAdAdapter.state + 77;
        AmazonAdAdapter.counter = next % 128;
        int nextParity = next % 2;
        return value;
    }
}
