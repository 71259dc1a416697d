/*
 * Takes the first argument as an AdResponse, hands it to SmaatoBridge.convertResponse and returns
 * the resulting list, while stepping the counter pair it shares with SmaatoBridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseHandler implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        AdResponse adResponse = (AdResponse)list.get(0);
        // control-flow counters shared with SmaatoBridge
        int flow = SmaatoBridge.flowCounter + 37;
        // Each step adds a constant and reduces mod 128, which keeps both counters in 0..127;
        // flowCounter 100 gives flow 137, so flowIndex becomes 9.
        SmaatoBridge.flowIndex = flow % 128;
        if (flow % 2 != 0) {
            List converted = SmaatoBridge.convertResponse(adResponse);
            int next = SmaatoBridge.flowIndex + 33;
            SmaatoBridge.flowCounter = next % 128;
            if (next % 2 == 0) {
                return converted;
            }
            throw null;
        }
        SmaatoBridge.convertResponse(adResponse);
        throw null;
    }
}
