/*
 * Registers the ChartboostDelegate from list element 0 through AdValueHelper.registerDelegate and
 * returns null. The parity of AdValueHelper.counter + 5 decides whether the call then ends
 * normally or with an exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.List;

public final class ChartboostDelegateFunction2 implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        try {
            ChartboostDelegate chartboostDelegate = (ChartboostDelegate) list.get(0);
            int step = AdValueHelper.counter + 5;
            AdValueHelper.state = step % 128;
            // counter 1 gives step 6, which is even, so marker is 32 and the method returns null.
            // An odd step picks 83.
            int marker = step % 2 != 0 ? 83 : 32;
            // Registration happens before the marker check, so it takes effect on both paths.
            AdValueHelper.registerDelegate(chartboostDelegate);
            if (marker == 32) {
                return null;
            }
            // deliberately throws ArithmeticException
            int trap = 10 / 0;
            return null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
