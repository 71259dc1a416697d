/*
 * Attaches a callback to the state stored under a key in an AdStateMap and then sets that state to
 * LOADING. Nothing happens when the map has been cleared or the key is absent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

public final class HandlerBindTask extends Task2 {
    public AdStateMap state;
    public String key;
    public AdQualityState.AdCallback handler;

    public HandlerBindTask(AdStateMap state, String key, AdQualityState.AdCallback handler) {
        this.state = state;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Map<String, AdQualityState> states = this.state.states;
        AdQualityState state;
        // The map is null once ClearTask has run, so the lookup is guarded.
        if (states != null) {
            state = states.get(key);
        } else {
            state = null;
        }
        if (state != null) {
            AdQualityState.AdCallback handler = this.handler;
            int step = AdQualityState.flowState + 43;
            AdQualityState.flowIndex = step % 128;
            // The callback is stored before the status changes, so setStatus runs with the new
            // callback already in place.
            state.callback = handler;
            state.setStatus(AdQualityState.AdStatus.LOADING);
            int nextStep = AdQualityState.flowIndex + 71;
            AdQualityState.flowState = nextStep % 128;
        }
    }
}
