/*
 * Keeps one AdQualityState per string key in a shared map and reports whether none of them is
 * active. The task classes in this package look states up in this map by key, and ClearTask
 * empties it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdStateMap {

    public Map<String, AdQualityState> states = new HashMap<>();

    public AdStateMap() {
        new Handler(Looper.getMainLooper());
    }

    public final synchronized boolean isIdle() {
        // Loops over a copy of the values, so the check sees a snapshot. It returns false at the
        // first active state, and true when the map is empty.
        for (AdQualityState state : new ArrayList<>(states.values())) {
            if (state.isActive()) {
                return false;
            }
        }

        return true;
    }

    public interface StateCallback extends AdEventCallback {}
}
