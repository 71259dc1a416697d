/*
 * Casts argument 0 to CreativeInfo and returns the demand-source string from
 * YahooAdapterRegistry.getDemandSource. The registry's shared callCounter is updated from callSeed
 * before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.CreativeInfo;

import java.util.List;

public final class CreativeInfoStringFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        CreativeInfo creativeInfo = (CreativeInfo) list.get(0);
        int i = YahooAdapterRegistry.callSeed + 85;
        YahooAdapterRegistry.callCounter = i % 128;
        String demandSource = YahooAdapterRegistry.getDemandSource(creativeInfo);
        int i3 = YahooAdapterRegistry.callSeed + 29;
        YahooAdapterRegistry.callCounter = i3 % 128;
        return demandSource;
    }
}
