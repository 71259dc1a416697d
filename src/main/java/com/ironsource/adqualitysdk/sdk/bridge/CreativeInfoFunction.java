/*
 * Looks up the CreativeInfo for a YASPlacement given as the first list element via
 * YahooAdapterRegistry.getCreativeInfo and returns it. Before the lookup it sets callSeed from
 * callCounter + 7, and afterwards it sets callCounter from callSeed + 119, so the two fields feed
 * each other across calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.support.YASPlacement;

import java.util.List;

public final class CreativeInfoFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        try {
            YASPlacement yasPlacement = (YASPlacement) list.get(0);
            int step = YahooAdapterRegistry.callCounter + 7;
            YahooAdapterRegistry.callSeed = step % 128;
            // callCounter 2 gives step 9, which is odd, so the result is returned. callCounter 1
            // gives 8, which is even, and the call ends in an exception after the lookup.
            boolean throwNow = step % 2 == 0;
            CreativeInfo creativeInfo = YahooAdapterRegistry.getCreativeInfo(yasPlacement);
            if (throwNow) {
                // deliberately throws ArithmeticException
                int trap = 44 / 0;
            }
            // With callSeed 9, after is 128, so callCounter wraps to 0.
            int after = YahooAdapterRegistry.callSeed + 119;
            YahooAdapterRegistry.callCounter = after % 128;
            int afterParity = after % 2;
            return creativeInfo;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
