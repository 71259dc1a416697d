/*
 * Returns the string that HyprMxClassResolver derives from a HyprMX DependencyHolder passed at
 * list index 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class DependencyHolderFunction implements ResolverBase.ListFunction {

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 adQualityEventListener) {
        DependencyHolder holder = (DependencyHolder) list.get(0);
        // Advances the HyprMxClassResolver shared state modulo 128 before and after the lookup.
        int i = HyprMxClassResolver.counter + 73;
        HyprMxClassResolver.state = i % 128;
        int parity = i % 2;
        String value = HyprMxClassResolver.getHolderValue(holder);
        int next = HyprMxClassResolver.counter + 73;
        HyprMxClassResolver.state = next % 128;
        // The value is returned on the path where the second advanced sum is odd.
        if (next % 2 != 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
