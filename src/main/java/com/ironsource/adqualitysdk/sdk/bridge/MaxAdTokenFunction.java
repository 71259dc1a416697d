/*
 * Script-callable function that casts its first argument to MaxAd and returns
 * AppLovinUtils.getToken for it, updating AppLovinUtils's shared counter fields around the call.
 * An empty argument list fails at args.get(0).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.mediation.MaxAd;

import java.util.List;

public final class MaxAdTokenFunction implements FunctionRegistry.Function {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionRegistry.Function
    public final Object invoke(List<Object> args, CallContext context) {
        MaxAd ad = (MaxAd) args.get(0);
        int i = AppLovinUtils.counter + 95;
        AppLovinUtils.tempIndex = i % 128;
        String token = AppLovinUtils.getToken(ad);
        int i2 = AppLovinUtils.tempIndex + 59;
        AppLovinUtils.counter = i2 % 128;
        return token;
    }
}
