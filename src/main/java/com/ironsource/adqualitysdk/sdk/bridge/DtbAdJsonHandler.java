/*
 * Takes the first argument as a DTBAdSize, gets its JSONObject from AmazonAdAdapter.getPubSettings
 * and returns it, stepping AmazonAdAdapter's counters twice on the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

import org.json.JSONObject;

public final class DtbAdJsonHandler implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> methodArgs, EventListener2 listener) {
        DTBAdSize dtbAdSize =(DTBAdSize)methodArgs.get(0);
        // control-flow counters shared with AmazonAdAdapter
        int flow = AmazonAdAdapter.flowIndex + 39;
        AmazonAdAdapter.flowCounter = flow % 128;
        boolean odd = flow % 2 != 0;
        JSONObject pubSettings = AmazonAdAdapter.getPubSettings(dtbAdSize);
        if (odd) {
            int trap = 42 / 0;
        }
        // Chained from the flowCounter set above: flowIndex 0 gives flow 39, flowCounter 39, next
        // 42 and finally flowIndex 42.
        int next = AmazonAdAdapter.flowCounter + 3;
        AmazonAdAdapter.flowIndex = next % 128;
        if (next % 2 != 0) {
            return pubSettings;
        }
        throw null;
    }
}
