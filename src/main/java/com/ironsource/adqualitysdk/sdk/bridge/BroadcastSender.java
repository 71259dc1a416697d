/*
 * Sends JSON payloads as local broadcasts. The payload is serialized into an Intent extra under
 * EventKeys.JSON_KEY with the given action, and the Intent is handed to the LocalBroadcastHub for
 * that context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import org.json.JSONObject;

public final class BroadcastSender {

    /**
     * Static counters that the initializer and each send update modulo 128.
     */
    public static int sequenceGuard;
    public static int stateCounter;
    static {
        stateCounter = 1;
        new HashMap();
        new HashMap();
        new HashMap();
        int j = sequenceGuard + 97;
        stateCounter = j % 128;
        if (j % 2 == 0) {
            int unused = 79 / 0;
        }
    }

    /**
     * The payload must be non-null because toString is called on it; the varargs are not read.
     */
    public static void sendBroadcast(Context context, String action, JSONObject payload, Object... args) {
        Intent intent = new Intent(action).putExtra(EventKeys.JSON_KEY, payload.toString());
        LocalBroadcastHub.getInstance(context).dispatch(intent);
        int i = stateCounter + 91;
        sequenceGuard = i % 128;
        int parity = i % 2;
    }

}
