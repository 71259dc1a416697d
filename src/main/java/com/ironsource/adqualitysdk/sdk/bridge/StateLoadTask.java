/*
 * Fills the state stored under a key in an AdStateMap with values read from an AdRequest. A
 * cleared map or a missing key leaves everything unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.Map;

public final class StateLoadTask extends Task2 {
    public AdStateMap state;
    public String key;
    public AdRequest reader;

    public StateLoadTask(AdStateMap state, String key, AdRequest reader) {
        this.state = state;
        this.key = key;
        this.reader = reader;
    }

    @Override
    public final void run() {
        Map<String, AdQualityState> states = this.state.states;
        AdQualityState state;
        // A null map means ClearTask has already run.
        if (states != null) {
            state = states.get(key);
        } else {
            state = null;
        }
        if (state != null) {
            AdRequest reader = this.reader;
            int step = AdQualityState.flowIndex + 33;
            AdQualityState.flowState = step % 128;
            // prepare is called before any of the reads that follow.
            reader.prepare();
            state.label = reader.readName();
            state.type = reader.readType();
            state.value = reader.readValue();
            // The value is compared with two strings built at runtime. If it matches either one,
            // it is replaced by a third string built the same way before the remaining fields are
            // read.
            if (AdQualityState.decode(43973 - TextUtils.getTrimmedLength(""), "").intern().equals(state.value) ||
                    AdQualityState.decodeWith("", true, new int[]{}).intern().equals(state.value)) {
                state.value = AdQualityState.decodeWith("", false, new int[]{}).intern();
                int nextStep = AdQualityState.flowIndex + 77;
                AdQualityState.flowState = nextStep % 128;
            }

            state.limit = reader.readLimit();
            state.count = reader.readCount();
            state.flag = reader.readFlag();
        }
    }
}
