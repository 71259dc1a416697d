/*
 * Returns the JSONObject that HyprMxClassResolver.getVastParameters produces for the
 * PreloadedVastData at index 0 of the argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.List;

import org.json.JSONObject;

public final class VastJsonFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        PreloadedVastData data = (PreloadedVastData) list.get(0);
        // recentIndex is written from pendingIndex before the call, and pendingIndex is written
        // from recentIndex after it.
        HyprMxClassResolver.recentIndex = (HyprMxClassResolver.pendingIndex + 113) % 128;
        JSONObject vastParameters = HyprMxClassResolver.getVastParameters(data);
        HyprMxClassResolver.pendingIndex = (HyprMxClassResolver.recentIndex + 21) % 128;
        return vastParameters;
    }
}
