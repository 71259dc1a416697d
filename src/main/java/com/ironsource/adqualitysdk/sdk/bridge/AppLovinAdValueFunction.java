/*
 * Adapts an AppLovinAd argument to the list-function interface. It takes the first list element,
 * asks AppLovinUtils.extractValue for a long and returns it boxed. AppLovinUtils.state is updated
 * from AppLovinUtils.counter before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AppLovinAdValueFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        try {
            // The cast throws ClassCastException if element 0 is not an AppLovinAd, and
            // list.get(0) throws on an empty list.
            AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
            // For a non-negative counter, state stays in 0..127: counter 30 gives step 137, so
            // state becomes 9.
            int step = AppLovinUtils.counter + 107;
            AppLovinUtils.state = step % 128;
            int parity = step % 2;
            long extractValue = AppLovinUtils.extractValue(appLovinAd);
            int after = AppLovinUtils.counter + 19;
            AppLovinUtils.state = after % 128;
            int afterParity = after % 2;
            // The primitive long is boxed because invoke returns Object.
            return Long.valueOf(extractValue);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
