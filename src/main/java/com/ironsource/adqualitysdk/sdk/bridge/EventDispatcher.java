/*
 * Keeps event records in an AsyncStore under keys namespaced by this dispatcher's identifier.
 * submitRecord, storeRecord, loadEvents and countEvents each post their work to AsyncStore's
 * handler and return at once. Results and completions come back through
 * HandlerUtils.runOrPostMain, and the load and count paths run in LoadEventsTask and
 * CountEventsTask. A record's key is the identifier plus its type, so two records of the same type
 * map to the same key. The static counters sequenceNumber and modCount are shared by all instances
 * and change on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatcher {

    public static int sequenceNumber = 0;
    public static int modCount = 1;
    /**
     * Placed between two decoded fragments to form the log tag that buildSuffix returns.
     */
    public final String suffix;
    /**
     * Identifier that buildKey and prefixKey put in front of every storage key.
     */
    public final String prefix;
    public final AsyncStore storage;

    /**
     * The second argument becomes the key prefix and the first becomes the log-tag suffix.
     */
    public EventDispatcher(String suffix, String identifier, AsyncStore storage) {
        this.prefix = identifier;
        this.suffix = suffix;
        this.storage = storage;
    }

    /**
     * Posts the write to the storage handler. When completion is not null, it runs on the main
     * thread after the write or when the counter is over the limit, but not when the key is empty
     * or serialization fails.
     */
    public final void submitRecord(final JsonPayload record, final Runnable completion) {
        AsyncStore.getHandler().post(new Task2() {
            // Decodes an obfuscated string constant.
            private String decodeString(char seed, int shift, String keyText, String data) {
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
                    // Each pass multiplies key slot i%4 by 32718, adds state slot (i+2)%4 and
                    // takes the sum modulo 65535. It XORs that char with input char i and stores
                    // it back into key and state slot (i+3)%4, so every output char depends on the
                    // ones before it.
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
                        decoded[outIndex] = (char) (int) (mixed ^ encoded[outIndex] ^ 0L ^ 0 ^ 2130);
                        KeyStreamState.index = outIndex + 1;
                    }
                    return new String(decoded);
                }
            }

            @Override
            public final void run() {
                AsyncStore store = getStorage(EventDispatcher.this);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int countShift = 554811038 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                // Reads the stored counter under a prefixed name; the check below uses it to
                // decide whether the record is written.
                int count = store.readInt(prefixKey(EventDispatcher.this, decodeString((char) (63080 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), countShift, "", "").intern()));
                int step = modCount + 39;
                int next = step % 128;
                sequenceNumber = next;
                // The limit alternates with counter parity: with modCount 1, step is 40, so the
                // limit is 10000 and modCount becomes 65.
                int overload = step % 2 != 0 ? 3519 : 10000;
                next += 25;
                modCount = next % 128;
                if (next % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable ignored) {
                        throw ignored;
                    }
                }
                // At or under the limit the record is written; above it the record is dropped, but
                // completion still runs.
                if (count <= overload) {
                    String key = buildKey(EventDispatcher.this, record);
                    // An empty key ends the task with an error log and skips completion.
                    if (TextUtils.isEmpty(key)) {
                        String tag = getSuffix(EventDispatcher.this);
                        int eventShift = android.os.Process.myTid() >> 22;
                        String event = decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), eventShift, "", "").intern();
                        int messageShift = KeyEvent.keyCodeFromString("") - 342798882;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        EventLogger.logErrorNoCause(tag, event, decodeString((char) (51942 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), messageShift, "", "").intern(), true);
                        return;
                    }
                    String content;
                    try {
                        content = record.toJson().toString();
                    } catch (JSONException e) {
                        // A serialization failure returns silently, also without running
                        // completion.
                        return;
                    }
                    String tag = getSuffix(EventDispatcher.this);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int eventShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
                    String event = decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), eventShift, "", "").intern();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int messageShift = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1137492761;
                    EventLogger.logDebugInternal(tag, event, decodeString((char) (49858 - View.MeasureSpec.makeMeasureSpec(0, 0)), messageShift, "", "").intern(), content, true);
                    // Stores the JSON text under the prefix plus the record type.
                    getStorage(EventDispatcher.this).put(key, content);
                }
                Runnable runnable = completion;
                if (runnable != null) {
                    HandlerUtils.runOrPostMain(runnable);
                }
            }
        });
        int step = sequenceNumber + 101;
        modCount = step % 128;
    }

    /**
     * Posts a LoadEventsTask carrying count; callback receives the parsed list, or an empty one if
     * the task fails.
     */
    public final void loadEvents(int count, EventsCallback callback) {
        AsyncStore.getHandler().post(new LoadEventsTask(this, count, callback));
        int step = modCount + 33;
        sequenceNumber = step % 128;
        if (step % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable ignored) {
            throw ignored;
        }
    }

    /**
     * Posts a CountEventsTask; callback receives the stored counter on the main thread.
     */
    public final void countEvents(CountCallback callback) {
        AsyncStore.getHandler().post(new CountEventsTask(this, callback));
        int step = modCount + 45;
        sequenceNumber = step % 128;
        if (step % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable ignored) {
            throw ignored;
        }
    }

    /**
     * Posts removal of the entry at the record's key (prefix plus type) to the storage handler;
     * nothing is written here.
     */
    public final void storeRecord(final JsonPayload record) {
        AsyncStore.getHandler().post(new Task2() {
            @Override
            public final void run() {
                getStorage(EventDispatcher.this).remove(buildKey(EventDispatcher.this, record));
            }
        });
        int step = modCount + 101;
        sequenceNumber = step % 128;
        if (step % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable ignored) {
            throw ignored;
        }
    }

    /**
     * Wraps json in a JsonPayload whose id is a fresh random UUID string.
     */
    public static JsonPayload createRecord(JSONObject json) {
        JsonPayload record = new JsonPayload(UUID.randomUUID().toString(), json);
        int step = sequenceNumber + 17;
        modCount = step % 128;
        if (step % 2 != 0) {
            return record;
        }
        try {
            int failure = 67 / 0;
            return record;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Static accessor for storage, used by the posted tasks.
     */
    public static AsyncStore getStorage(EventDispatcher eventDispatcher) {
        int current = modCount;
        int step = current + 97;
        sequenceNumber = step % 128;
        AsyncStore asyncStore = eventDispatcher.storage;
        int next = current + 61;
        sequenceNumber = next % 128;
        return asyncStore;
    }

    /**
     * Returns the log tag built by buildSuffix, which the logging in submitRecord and
     * LoadEventsTask uses.
     */
    public static String getSuffix(EventDispatcher eventDispatcher) {
        int step = modCount + 93;
        sequenceNumber = step % 128;
        if (step % 2 == 0) {
            return eventDispatcher.buildSuffix();
        }
        eventDispatcher.buildSuffix();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Joins a decoded leading fragment, suffix and a decoded trailing fragment.
     */
    public final String buildSuffix() {
        String result = new StringBuilder()
                .append(decodeString(232 - TextUtils.getCapsMode("", 0, 0), "", 1 - (byte) KeyEvent.getModifierMetaStateMask(), KeyEvent.getDeadChar(0, 0) + 14).intern())
                .append(this.suffix)
                .append(decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 183, "", 1 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.getSize(0) + 1).intern())
                .toString();
        int step = sequenceNumber + 57;
        modCount = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Key for a record: prefix followed by record.getType(), so records that share a type share a
     * key.
     */
    public static String buildKey(EventDispatcher dispatcher, JsonPayload record) {
        int step = sequenceNumber + 9;
        modCount = step % 128;
        int next = sequenceNumber + 93;
        modCount = next % 128;
        String type = record.getType();
        String key = dispatcher.prefix + type;
        int mixed = modCount + 47;
        int current = mixed % 128;
        sequenceNumber = current;
        int check = current + 83;
        modCount = check % 128;
        if (check % 2 != 0) {
            current += 67;
            modCount = current % 128;
            return key;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Key for a named entry: prefix followed by name, used for the counter and event-map reads.
     */
    public static String prefixKey(EventDispatcher dispatcher, String name) {
        int step = sequenceNumber + 99;
        modCount = step % 128;
        String key = dispatcher.prefix + name;
        int current = modCount;
        int next = current + 47;
        sequenceNumber = next % 128;
        int last = current + 85;
        sequenceNumber = last % 128;
        return key;
    }

    // Decodes an obfuscated string constant: shifts each char, then rotates the result.
    public static String decodeString(int offset, String data, int rotation, int length) {
        // data must hold at least length chars. Each output char is the input char plus offset
        // minus 142, so offset 150 turns 'A' (65) into 'I' (73).
        char[] encoded = data.toCharArray();
        synchronized (SharedState.lock) {
            char[] decoded = new char[length];
            SharedState.sequenceB = 0;
            while (SharedState.sequenceB < length) {
                SharedState.sequenceC = encoded[SharedState.sequenceB];
                decoded[SharedState.sequenceB] = (char) (SharedState.sequenceC + offset);
                decoded[SharedState.sequenceB] -= 142;
                SharedState.sequenceB++;
            }
            if (rotation > 0) {
                SharedState.sequenceA = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
                // rotation must not exceed length.
                System.arraycopy(copy, 0, decoded, length - SharedState.sequenceA, SharedState.sequenceA);
                System.arraycopy(copy, SharedState.sequenceA, decoded, 0, length - SharedState.sequenceA);
            }
            return new String(decoded);
        }
    }

    /**
     * Receives the counter read by countEvents.
     */
    public interface CountCallback {
        void onCountReady(int count);
    }

    /**
     * Receives the records read by loadEvents.
     */
    public interface EventsCallback {
        void onEventsLoaded(List<JsonPayload> list);
    }
}
