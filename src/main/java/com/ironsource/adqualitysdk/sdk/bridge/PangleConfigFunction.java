/*
 * Describes a TTAdConfig at index 0 as a String via BannerAdUtils.describeConfig and returns it on
 * every path, stepping indexA from indexB before and after.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.List;

public final class PangleConfigFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        TTAdConfig tTAdConfig = (TTAdConfig) objects.get(0);
        // Both sums read indexB, so indexA ends as indexB plus 125 modulo 128. For example, indexB
        // 10 gives 15 first, then 135 modulo 128 is 7.
        int i = BannerAdUtils.indexB + 5;
        BannerAdUtils.indexA = i % 128;
        boolean z = !(i % 2 == 0);
        String describeConfig = BannerAdUtils.describeConfig(tTAdConfig);
        int i2 = BannerAdUtils.indexB + 125;
        BannerAdUtils.indexA = i2 % 128;
        boolean z2 = (i2 % 2 == 0);
        return describeConfig;
    }
}
