/*
 * Takes the first argument as an AppLovinAd, asks AppLovinUtils.checkAd about it and returns that
 * boolean, autoboxed as the Object result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AppLovinAdCheckHandler implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> methodArgs, EventListener2 listener) {
        AppLovinAd appLovinAd =(AppLovinAd)methodArgs.get(0);
        // control-flow counters shared with AppLovinUtils
        int flow = AppLovinUtils.flowIndex + 85;
        // The value wraps at 128, so flowIndex 43 gives flow 128, flowCounter 0 and an even flow.
        AppLovinUtils.flowCounter = flow % 128;
        boolean odd = flow % 2 != 0;
        boolean checked = AppLovinUtils.checkAd(appLovinAd);
        if (odd) {
            int trap = 99 / 0;
        }
        return checked;
    }
}
