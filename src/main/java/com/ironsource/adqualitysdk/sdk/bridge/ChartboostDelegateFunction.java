/*
 * Passes the ChartboostDelegate from the first argument, together with the caller's listener, to
 * the AdValueHelper supplied at construction, and returns what handleDelegate yields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.List;

public final class ChartboostDelegateFunction implements ResolverBase.ListFunction {

    public AdValueHelper handler;

    public ChartboostDelegateFunction(AdValueHelper handler){
        this.handler = handler;
    }

    @Override
    public final Object invoke(List<Object> args, EventListener2 listener) {
        AdValueHelper handler = this.handler;
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);
        // AdValueHelper.flowState becomes (flowIndex + 57) mod 128. The handler's result is
        // returned when that sum is odd; for example, flowIndex 0 gives 57.
        int step = AdValueHelper.flowIndex + 57;
        AdValueHelper.flowState = step % 128;
        if (step % 2 != 0) {
            return handler.handleDelegate(delegate, listener);
        }
        handler.handleDelegate(delegate, listener);
        throw null;
    }

}
