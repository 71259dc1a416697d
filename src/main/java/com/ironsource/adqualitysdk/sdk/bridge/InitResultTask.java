/*
 * Reports the result of SDK initialisation to the manager's ISAdQualityInitListener. It reports
 * success when the manager's connector exists and is ready, and otherwise reports
 * CONNECTOR_LOAD_TIMEOUT with a message built at runtime. InitTask creates it with itself as the
 * parent and hands it to HandlerUtils.runOrPostMain. The static counters are shared flow state,
 * stepped modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitResultTask extends Task2 {
    // Control-flow counters.
    public static int flowIndex;
    public static int flowState = 1;
    public InitTask parent;

    public InitResultTask(InitTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        int step = flowState + 47;
        flowIndex = step % 128;
        // A null connector and a connector that is not ready both fall through to the failure
        // report below.
        if (AdCacheManager.getConnector(parent.manager) != null) {
            boolean ready = AdCacheManager.getConnector(parent.manager).isReady();
            if (ready) {
                int nextStep = flowIndex + 17;
                flowState = nextStep % 128;
                boolean fail = nextStep % 2 == 0;
                // Success is reported and the method returns, so the failure path is reached only
                // when the connector is missing or not ready.
                parent.manager.getListener().adQualitySdkInitSuccess();
                if (fail) {
                    int crash = 30 / 0;
                }
                return;
            }
        }
        ISAdQualityInitListener listener = parent.manager.getListener();
        ISAdQualityInitError error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
        // The offset and seed combine fixed constants with ViewConfiguration values; the
        // message-building loop below uses them.
        int keyOffset = -1781726400 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char seed = (char) (11655 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        char[] data = "".toCharArray();
        char[] stateChars = "".toCharArray();
        char[] keyChars = "".toCharArray();
        String message;
        // Decodes the failure message.
        synchronized (StreamDecoder.lock) {
            // The arrays are cloned so the loop can overwrite the copies without changing the
            // source arrays.
            char[] keys = keyChars.clone();
            char[] states = stateChars.clone();
            keys[0] = (char) (seed ^ keys[0]);
            states[2] += (char) keyOffset;
            int length = data.length;
            char[] out = new char[length];
            StreamDecoder.index = 0;
            // Each output character comes from a rolling four-slot key and state. Slot pos mod 4
            // supplies the multiplied key, slot (pos+2) mod 4 the previous state, and slot (pos+3)
            // mod 4 receives the new key and state. For example, pos 5 reads keys[1] and states[3]
            // and writes slot 0.
            while (StreamDecoder.index < length) {
                int pos = StreamDecoder.index;
                int stateSlot = (pos + 2) % 4;
                int targetSlot = (pos + 3) % 4;
                int product = keys[pos % 4] * 32718;
                char previous = states[stateSlot];
                char mixed = (char) ((product + previous) % 65535);
                StreamDecoder.key = mixed;
                states[targetSlot] = (char) androidx.appcompat.widget.a_2.e(keys[targetSlot], 32718, previous, 65535);
                keys[targetSlot] = mixed;
                long value = mixed ^ data[pos] ^ 0xebec6dc7be6557adL;
                out[pos] = (char) (int) value;
                StreamDecoder.index = pos + 1;
            }
            message = new String(out);
        }
        // The built message is interned and passed together with the timeout error.
        listener.adQualitySdkInitFailed(error, message.intern());
    }
}
