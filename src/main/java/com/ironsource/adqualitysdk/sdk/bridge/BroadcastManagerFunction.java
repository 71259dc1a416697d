/*
 * Looks up the AppLovin broadcast manager for the Context at index 0 of the argument list through
 * AppLovinUtils.getBroadcastManager. The manager is returned only when AppLovinUtils.stateIndex,
 * recomputed right after the lookup, is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class BroadcastManagerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        // Index 0 must be a Context, or the cast throws ClassCastException.
        Context context = (Context) list.get(0);
        AppLovinUtils.stateIndex = (AppLovinUtils.counter + 7) % 128;
        AppLovinBroadcastManager manager = AppLovinUtils.getBroadcastManager(context);
        AppLovinUtils.stateIndex = (AppLovinUtils.counter + 35) % 128;
        if (AppLovinUtils.stateIndex % 2 != 0) {
            return manager;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
