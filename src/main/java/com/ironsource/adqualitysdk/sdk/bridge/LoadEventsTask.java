/*
 * Loads stored event records on the storage handler, where EventDispatcher.loadEvents posts it.
 * run reads a map under a prefixed name and parses each value as JSON. It pulls a nested object
 * and an id from each value into a JsonPayload, and logs and skips values that fail. The list then
 * goes to the main thread in an EventsResultTask. When onError is called, the callback gets an
 * empty list through EmptyResultTask instead, so it is answered either way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LoadEventsTask extends Task2 {
    public EventDispatcher dispatcher;
    /**
     * Passed to readMap together with the prefixed key.
     */
    public int count;
    public final EventDispatcher.EventsCallback callback;

    public LoadEventsTask(EventDispatcher dispatcher, int count, EventDispatcher.EventsCallback callback) {
        this.dispatcher = dispatcher;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable error) {
        // The base handling runs first, then the empty result is posted so the callback is not
        // left waiting.
        super.onError(error);
        HandlerUtils.runOrPostMain(new EmptyResultTask(this));
    }

    @Override
    public final void run() {
        ArrayList events = new ArrayList();
        AsyncStore store = EventDispatcher.getStorage(dispatcher);
        EventDispatcher eventDispatcher = dispatcher;
        int keyShift = TextUtils.lastIndexOf("", '0', 0, 0) - 1956328696;
        // Only the map's values are used; its keys are ignored.
        for (String next : store.readMap(EventDispatcher.prefixKey(eventDispatcher, decodeString((char) (TextUtils.lastIndexOf("", '0') + 552), keyShift, "", "").intern()), count).values()) {
            // The try wraps each entry, so one bad value skips only that record.
            try {
                JSONObject json = new JSONObject(next);
                int dataShift = -1 - TextUtils.lastIndexOf("", '0', 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                // getJSONObject throws when the field is missing or is not an object, which sends
                // the entry to the catch.
                JSONObject data = json.getJSONObject(decodeString((char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), dataShift, "", "").intern());
                int idShift = TextUtils.indexOf("", "");
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // optString yields an empty string for a missing id, so a missing id does not skip
                // the record.
                String id = json.optString(decodeString((char) (3265 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), idShift, "", "").intern());
                events.add(new JsonPayload(id, data));
            } catch (Exception e) {
                String tag = EventDispatcher.getSuffix(dispatcher);
                int eventShift = TextUtils.indexOf("", '0') + 1;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                String event = decodeString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), eventShift, "", "").intern();
                StringBuilder builder = new StringBuilder();
                int messageShift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                // The error message is decoded text followed by the raw stored value.
                EventLogger.logErrorNoCause(tag, event, builder.append(decodeString((char) (43022 - (KeyEvent.getMaxKeyCode() >> 16)), messageShift, "", "").intern()).append(next).toString(), true);
            }
        }
        // Posted even when no entry parsed, which gives the callback an empty list.
        HandlerUtils.runOrPostMain(new EventsResultTask(this, events));
    }

    // Decodes an obfuscated string constant.
    public static String decodeString(char seed, int shift, String keyText, String data) {
        char[] encoded = data.toCharArray();
        char[] initialState = "".toCharArray();
        char[] initialKey = keyText.toCharArray();
        synchronized (KeyStreamState.lock) {
            char[] key = initialKey.clone();
            char[] state = initialState.clone();
            key[0] = (char) (seed ^ key[0]);
            state[2] += (char) shift;
            int length = encoded.length;
            char[] decoded = new char[length];
            KeyStreamState.index = 0;
            // The slots rotate with the position. At i=0, key slot 0 and state slot 2 feed the
            // output and slot 3 is updated; at i=1 it is key 1 and state 3, and slot 0 is updated.
            while (KeyStreamState.index < length) {
                int position = KeyStreamState.index;
                int stateSlot = (position + 2) % 4;
                int keySlot = (position + 3) % 4;
                int product = key[position % 4] * 32718;
                char stateValue = state[stateSlot];
                char mixed = (char) ((product + stateValue) % 65535);
                KeyStreamState.current = mixed;
                state[keySlot] = (char) androidx.appcompat.widget.a_2.e(key[keySlot], 32718, stateValue, 65535);
                key[keySlot] = mixed;
                int outIndex = KeyStreamState.index;
                long masked = mixed ^ encoded[outIndex] ^ 0xd61c477653cdd166L;
                long zero = 0;
                // The cast keeps only the low 16 bits of the long XOR.
                decoded[outIndex] = (char) (int) (masked ^ zero ^ zero);
                KeyStreamState.index = outIndex + 1;
            }
            return new String(decoded);
        }
    }
}
