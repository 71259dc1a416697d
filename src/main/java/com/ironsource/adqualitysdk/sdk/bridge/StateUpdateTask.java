/*
 * Sets a new status on the state stored under a key in an AdStateMap. It does nothing when the map
 * has been cleared or the key is missing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

public final class StateUpdateTask extends Task2 {
    public AdStateMap state;
    public String key;
    public AdQualityState.AdStatus status;

    public StateUpdateTask(AdStateMap state, String key, AdQualityState.AdStatus status) {
        this.state = state;
        this.key = key;
        this.status = status;
    }

    @Override
    public final void run() {
        Map<String, AdQualityState> states = this.state.states;
        AdQualityState state;
        // The map is null after ClearTask, so the key lookup is guarded.
        if (states != null) {
            state = states.get(key);
        } else {
            state = null;
        }
        if (state != null) {
            state.setStatus(status);
        }
    }
}
