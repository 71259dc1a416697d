/*
 * Returns AmazonAdAdapter.getAppKey() after deriving sSeedA from sSeedB; the value is returned
 * only when the new sSeedA is even, and the argument list and listener are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DefaultResultFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        int next;
        boolean even = true;
        // For example, sSeedB 7 gives (7 + 121) % 128 = 0, which is even.
        next = (AmazonAdAdapter.sSeedB + 121) % 128;
        AmazonAdAdapter.sSeedA = next;
        if (next % 2 != 0) {
            even = false;
        }
        if (even) {
            return AmazonAdAdapter.getAppKey();
        }
        AmazonAdAdapter.getAppKey();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
