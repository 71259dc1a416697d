/*
 * Casts the first argument to WebTrafficObject and returns the List that
 * HyprMxClassResolver.getWebTrafficUrls builds from it. Around the call, recentIndex is set from
 * pendingIndex plus a step, modulo 128; for example, a pendingIndex of 10 gives 1, then 77.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.List;

public final class HyprmxTrafficMapper implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        WebTrafficObject webTrafficObject = (WebTrafficObject) list.get(0);
        int i2 = HyprMxClassResolver.pendingIndex + 119;
        HyprMxClassResolver.recentIndex = i2 % 128;
        int i3 = i2 % 2;
        List webTrafficUrls = HyprMxClassResolver.getWebTrafficUrls(webTrafficObject);
        int i4 = HyprMxClassResolver.pendingIndex + 67;
        HyprMxClassResolver.recentIndex = i4 % 128;
        int i5 = i4 % 2;
        return webTrafficUrls;
    }
}
