/*
 * Returns the SDKInfo from YahooAdapterRegistry.getSdkInfo without reading the argument list, when
 * the second counter sum is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.SDKInfo;

import java.util.List;

public final class YahooSdkInfoFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        int i = YahooAdapterRegistry.callCounter + 35;
        YahooAdapterRegistry.callSeed = i % 128;
        int i1 = i % 2;
        SDKInfo sdkInfo = YahooAdapterRegistry.getSdkInfo();
        // Both sums read callCounter, which is not written here, and they differ by 8, so their
        // parity matches. callCounter 0 gives 35 and then 43, which is odd, so callSeed ends as 43
        // and the info is returned.
        int i2 = YahooAdapterRegistry.callCounter + 43;
        YahooAdapterRegistry.callSeed = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return sdkInfo;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
