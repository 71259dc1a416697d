/*
 * Wraps a KeyValueStorage with synchronous reads and writes, plus asynchronous variants that run
 * on one lazily started HandlerThread shared by every instance. Async writes post a task that does
 * the synchronous call and then hands an optional DoneCallback to HandlerUtils.runOrPostMain.
 * Async reads and expiry checks post GetValueTask or CheckExpiryTask, which return their result
 * the same way. Timestamped writes store the value plus a second entry, under buildKey(key),
 * holding CryptoUtils.currentTime(), and isExpired compares that entry with a time-to-live. All
 * async tasks share one single-thread handler, so they run in the order they were posted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

public class AsyncStore {

    /**
     * Shared static counters that methods advance and reduce modulo 128, so each stays in 0..127;
     * the parity of the sum picks which branch a method takes.
     */
    public static int stateIndex;
    public static int stateCounter = 1;

    public AsyncStore(Context ctx, String namespace, String algoVersion) {
        // Each instance has its own storage, but all instances share the static handler, so async
        // work from different stores is serialized together.
        this.storage = new KeyValueStorage(ctx, namespace, algoVersion);
    }

    /**
     * Key under which the timestamp of the given key is stored.
     */
    public static String buildKey(String key) {
        // The suffix comes from decodeString with length 11, since Color.red(0) is 0: six ints
        // give twelve chars, and the first eleven are kept. The suffix keeps the timestamp entry
        // apart from the value entry for the same key.
        String str = new StringBuilder().append(key)
                .append(decodeString(new int[]{2001297504, 585038966, -85083245, 715651456, 468002868, -1457664406}, 11 - Color.red(0)).intern()).toString();
        int i = stateCounter + 41;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Writes straight to storage on the calling thread; the async overloads call this from the
     * background handler.
     */
    public final void put(String key, String value) {
        int i = stateIndex + 97;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            this.storage.putValue(key, value);
            return;
        }
        this.storage.putValue(key, value);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static void notifyDone(DoneCallback doneCallback) {
        // A null callback is skipped, so callers may pass null when they need no completion
        // notice.
        if (doneCallback != null) {
            HandlerUtils.runOrPostMain(new BaseTask() {
                @Override
                public final void execute() {
                    doneCallback.onDone();
                }
            });
            int i = stateCounter + 45;
            stateIndex = i % 128;
            int i2 = i % 2;
        }
        int i = stateCounter + 83;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Reads synchronously on the calling thread; GetValueTask calls this on the background handler
     * to serve getAsync.
     */
    public final String get(String key) {
        int i = stateIndex + 119;
        stateCounter = i % 128;
        String value;
        if ((i % 2 == 0 ? 98 : 96) != 96) {
            value = this.storage.getValue(key);
            try {
                int i2 = 18 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            value = this.storage.getValue(key);
        }
        return value;
    }

    /**
     * Receives the isExpired result for checkExpiryAsync, delivered through ExpiryResultTask.
     */
    public interface BooleanCallback {
        void onResult(boolean expired);
    }

    /**
     * Completion signal for the async writes, fired only after the posted write has finished.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Decodes a string from pairs of ints with a 16-round Feistel cipher keyed by keyTable.
     */
    public static String decodeString(int[] xorData, int length) {
        int i = 2;
        // IntArrayTools' static fields length, left and position hold the cipher's working state,
        // so the whole decode holds IntArrayTools.lock to keep concurrent callers from overwriting
        // each other's blocks.
        synchronized (IntArrayTools.lock) {
            try {
                char[] cArr = new char[4];
                // Each input int carries two chars, so the output buffer is twice xorData's
                // length; xorData must have an even length because each block reads the ints at
                // length and length+1.
                char[] cArr2 = new char[(xorData.length << 1)];
                // The key table is cloned so the two reverse calls per block, which reverse the
                // entry order for the rounds and then restore it, never touch the shared keyTable;
                // it needs at least 18 entries.
                int[] clone = keyTable.clone();
                int i2 = 0;
                IntArrayTools.length = 0;
                while (IntArrayTools.length < xorData.length) {
                    cArr[0] = (char) (xorData[IntArrayTools.length] >> 16);
                    cArr[1] = (char) xorData[IntArrayTools.length];
                    cArr[i] = (char) (xorData[IntArrayTools.length + 1] >> 16);
                    cArr[3] = (char) xorData[IntArrayTools.length + 1];
                    // The four chars are joined back into two 32-bit halves, left and position.
                    IntArrayTools.left = (cArr[0] << 16) + cArr[1];
                    IntArrayTools.position = (cArr[i] << 16) + cArr[3];
                    IntArrayTools.reverse(clone);
                    // Each of the 16 rounds XORs left with one key entry, mixes the result into
                    // position through mixBlock, then swaps the halves.
                    for (int i3 = 0; i3 < 16; i3++) {
                        IntArrayTools.left ^= clone[i3];
                        IntArrayTools.position ^= IntArrayTools.mixBlock(IntArrayTools.left);
                        int tmp = IntArrayTools.left;
                        IntArrayTools.left = IntArrayTools.position;
                        IntArrayTools.position = tmp;
                    }
                    // The final round's swap is undone and entries 16 and 17 are XORed in, after
                    // which each half is split back into two chars.
                    int tmp2 = IntArrayTools.left;
                    IntArrayTools.left = IntArrayTools.position;
                    IntArrayTools.position = tmp2;
                    IntArrayTools.position ^= clone[16];
                    IntArrayTools.left ^= clone[17];
                    int i4 = IntArrayTools.left;
                    cArr[i2] = (char) (i4 >>> 16);
                    cArr[1] = (char) i4;
                    int i5 = IntArrayTools.position;
                    cArr[2] = (char) (i5 >>> 16);
                    cArr[3] = (char) i5;
                    IntArrayTools.reverse(clone);
                    // Because length advances by two ints per block, block n fills output chars 2n
                    // to 2n+3; for example the second block starts at length 2 and fills chars 4
                    // to 7.
                    int i6 = IntArrayTools.length << 1;
                    cArr2[i6] = cArr[i2];
                    cArr2[i6 + 1] = cArr[1];
                    cArr2[i6 + 2] = cArr[2];
                    cArr2[i6 + 3] = cArr[3];
                    IntArrayTools.length = IntArrayTools.length + 2;
                    i = 2;
                    i2 = 0;
                }
                // Only the first length chars are kept, which drops the tail of the last block; a
                // length above twice xorData's size throws.
                return new String(cArr2, 0, length);
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void put(String key, String value, DoneCallback callback) {
        // The write and the callback run inside the same posted task, so the callback fires only
        // once the value is in storage.
        getHandler().post(new BaseTask() {
            @Override
            public final void execute() {
                AsyncStore.this.put(key, value);
                int i1 = AsyncStore.stateIndex + 71;
                AsyncStore.stateCounter = i1 % 128;
                int i2 = i1 % 2 == 0 ? 2 : 66;
                AsyncStore.notifyDone(callback);
                if (i2 != 2) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        int i = stateIndex + 121;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 98 : 25) == 25) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads an int directly from storage on the calling thread.
     */
    public final int getInt(String key) {
        int i = stateCounter + 117;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 72 : 97) == 97) {
            int value = this.storage.getInt(key);
            int i2 = stateIndex + 31;
            stateCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 44 : 32) == 32) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.storage.getInt(key);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void getAsync(String key, StringCallback callback) {
        // The read happens on the background handler, after any write already posted there, and
        // GetValueTask forwards the value to the callback via runOrPostMain.
        getHandler().post(new GetValueTask(this, key, callback));
        int i = stateCounter + 109;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    public final void putWithTimestamp(String key, String value) {
        int i = stateCounter + 117;
        stateIndex = i % 128;
        int i2 = i % 2 != 0 ? 92 : 91;
        // The value is written before its timestamp; the timestamp is stored as a decimal string,
        // which isExpired parses back with Long.parseLong.
        put(key, value);
        String timestampKey = buildKey(key);
        if (i2 != 92) {
            put(timestampKey, Long.toString(CryptoUtils.currentTime()));
            return;
        }
        put(timestampKey, Long.toString(CryptoUtils.currentTime()));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void putAsyncWithTimestamp(String key, String value, DoneCallback callback) {
        // Both writes finish before notifyDone, so when the callback runs the value and its
        // timestamp are both stored.
        getHandler().post(new BaseTask() {
            @Override
            public final void execute() {
                AsyncStore.this.putWithTimestamp(key, value);
                int i2 = AsyncStore.stateIndex + 71;
                AsyncStore.stateCounter = i2 % 128;
                int i3 = i2 % 2 == 0 ? 2 : 66;
                AsyncStore.notifyDone(callback);
                if (i3 != 2) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        int i = stateIndex + 49;
        stateCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * True when no timestamp is stored for the key or the stored one is at least ttlMs old.
     */
    public final boolean isExpired(String key, long ttlMs) {
        int i = stateCounter + 21;
        stateIndex = i % 128;
        int i1 = i % 2;
        // A missing timestamp counts as expired. Otherwise age is now minus the stored time and
        // the check is inclusive: stored 1000, now 61000, ttl 60000 gives age 60000, so it is
        // expired. A stored timestamp that is not a decimal long makes parseLong throw
        // NumberFormatException.
        String str = get(buildKey(key));
        if ((str != null ? 0 : 1) != 1) {
            int i2 = stateCounter + 9;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            if ((CryptoUtils.currentTime() - Long.parseLong(str) >= ttlMs ? 1 : 0) == 0) {
                return false;
            }
        }
        return true;
    }

    public final HashMap<String, String> readMap(String key, int version) {
        int i = stateCounter + 77;
        stateIndex = i % 128;
        int i1 = i % 2;
        // The version is passed through to storage.getMap unchanged.
        HashMap<String, String> map = this.storage.getMap(key, version);
        int i3 = stateCounter + 15;
        stateIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void remove(String key) {
        int i = stateIndex + 3;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 33 : 32) != 33) {
            // Deletes only the value entry; any timestamp stored under buildKey(key) stays in
            // place.
            this.storage.removeValue(key);
            return;
        }
        this.storage.removeValue(key);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void checkExpiryAsync(String key, long ttlMillis, BooleanCallback callback) {
        // The check runs on the background handler, so it sees any async write already posted for
        // the key.
        getHandler().post(new CheckExpiryTask(this, key, ttlMillis, callback));
        int i = stateCounter + 43;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Lazily creates the background handler shared by all stores.
     */
    public static Handler getHandler() {
        Handler handler;
        // Locking on the class means the thread is created once even when several threads call at
        // the same time. Its name is decoded with length 15, since TextUtils.lastIndexOf on an
        // empty string gives -1: eight ints give sixteen chars.
        synchronized (AsyncStore.class) {
            if (AsyncStore.handler == null) {
                HandlerThread handlerThread = new HandlerThread(decodeString(new int[]{-1032454464, -1707750696, 529749560, -23340565, -694109029, 1521827589, -93766960, 1950507337}, TextUtils.lastIndexOf("", '0', 0, 0) + 16).intern());
                // The thread must be started before getLooper can return its looper; nothing here
                // quits it afterwards.
                handlerThread.start();
                AsyncStore.handler = new Handler(handlerThread.getLooper());
            }
            handler = AsyncStore.handler;
        }
        return handler;
    }

    /**
     * Backing storage built from the context, namespace and algorithm version; every read and
     * write in this class goes through it.
     */
    public KeyValueStorage storage;

    /**
     * Receives the value read by getAsync, delivered through GetValueResultTask.
     */
    public interface StringCallback {
        void onValue(String value);
    }

    // Placeholder key table for decodeString.
    public static int[] keyTable = new int[18];

    /**
     * Null until the first getHandler call, and read or written only under the class lock in
     * getHandler.
     */
    public static Handler handler;
}
