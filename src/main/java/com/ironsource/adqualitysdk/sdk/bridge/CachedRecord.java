package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a JsonStore and reads typed fields from its JSON data, using key strings produced by
 * decode from pairs of ints. The timestamp and version getters feed compareTimes, which orders
 * records by timestamp and then by version. getKey returns the store type, and equals and hashCode
 * both use it, so two records with the same type count as equal whatever their JSON holds. getJson
 * and purge are synchronized on the record, so a read of the data cannot interleave with a purge
 * of the same record.
 */
public final class CachedRecord implements Comparable {
    public static int keyIndex;
    public static int counter = 1;

    public static int[] keys = {};

    /**
     * Backing store: its getData() supplies the JSON that the getters read and setValue writes,
     * and its getType() supplies the record key.
     */
    public JsonStore store;

    // Decodes a string packed as pairs of ints, two 16-bit chars per int, through 16 keyed rounds.
    public static String decode(int[] iArr, int i) {
        // The whole decode holds IntArrayTools.lock because position, cursor and block are shared
        // static fields that concurrent callers would otherwise overwrite mid-block.
        synchronized (IntArrayTools.lock) {
            char[] cArr = new char[4];
            // The output has two chars per input int, but only the first i chars become the
            // String; for example, a two-int input fills four chars and i=3 keeps three of them.
            char[] out = new char[iArr.length << 1];
            // Works on a clone, so reversing the key order never touches the shared keys array.
            int[] roundKeys = (int[]) keys.clone();
            IntArrayTools.position = 0;
            while (true) {
                int position = IntArrayTools.position;
                if (position >= iArr.length) {
                    return new String(out, 0, i);
                }
                int first = iArr[position];
                char c0 = cArr[0] = (char) (first >> 16);
                char c1 = cArr[1] = (char) first;
                position++;
                int second = iArr[position];
                char c2 = cArr[2] = (char) (second >> 16);
                char c3 = cArr[3] = (char) second;
                // Rebuilds the two 32-bit halves from the four 16-bit chars, which gives back the
                // two input ints unchanged.
                IntArrayTools.cursor = (c0 << 16) + c1;
                IntArrayTools.block = (c2 << 16) + c3;
                // The keys are reversed before the rounds and reversed back after the block, so
                // each block runs with the keys in reverse order and the copy starts every block
                // in its stored order.
                IntArrayTools.reverse(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // One Feistel round: the left half is XORed with the round key, mixed, and
                    // folded into the right half, and then the halves are swapped.
                    IntArrayTools.block = IntArrayTools.mixBlock(IntArrayTools.cursor ^= roundKeys[round]) ^ IntArrayTools.block;
                    int swap = IntArrayTools.cursor;
                    IntArrayTools.cursor = IntArrayTools.block;
                    IntArrayTools.block = swap;
                }
                // Undoes the swap from the last round, then XORs the halves with key entries 16
                // and 17.
                int swap = IntArrayTools.cursor;
                IntArrayTools.cursor = IntArrayTools.block;
                IntArrayTools.block = swap;
                IntArrayTools.block = swap ^ roundKeys[16];
                IntArrayTools.cursor ^= roundKeys[17];
                int left = IntArrayTools.cursor;
                cArr[0] = (char) (left >>> 16);
                cArr[1] = (char) left;
                int right = IntArrayTools.block;
                cArr[2] = (char) (right >>> 16);
                cArr[3] = (char) right;
                IntArrayTools.reverse(roundKeys);
                // The four chars go at twice the input position: ints 0 and 1 fill out[0..3], and
                // ints 2 and 3 fill out[4..7].
                int current = IntArrayTools.position;
                int index = current << 1;
                out[index] = cArr[0];
                out[index + 1] = cArr[1];
                out[index + 2] = cArr[2];
                out[index + 3] = cArr[3];
                // Advances by one block, which is two ints.
                IntArrayTools.position = current + 2;
            }
        }
    }

    public CachedRecord(JsonStore jSONStore) {
        this.store = jSONStore;
    }

    @Override
    public final int compareTo(Object o) {
        int i = counter + 39;
        keyIndex = i % 128;
        boolean z = i % 2 == 0;
        // A non-CachedRecord argument fails this cast with a ClassCastException.
        CachedRecord cachedRecord = (CachedRecord) o;
        int compareTimes = compareTimes(cachedRecord);
        if (z) {
            return compareTimes;
        }
        throw null;
    }

    // Orders by timestamp first, then by version.
    public final int compareTimes(CachedRecord cachedRecord) {
        int i = counter + 97;
        keyIndex = i % 128;
        boolean z = i % 2 != 0;
        int result = -1;
        // An earlier timestamp sorts first: 100 against 200 returns -1, while 200 against 100
        // skips both checks and returns 1.
        long timestamp = getTimestamp();
        long timestamp2 = cachedRecord.getTimestamp();
        if (z) {
            int i2 = 93 / 0;
            if (timestamp < timestamp2) {
                return -1;
            }
        } else if (timestamp < timestamp2) {
            return -1;
        }
        // Equal timestamps are broken by version: a lower version keeps the initial -1, an equal
        // one gives 0 and a higher one gives 1.
        if (timestamp == timestamp2) {
            int index = keyIndex;
            i = index + 27;
            counter = i % 128;
            i = index + 121;
            counter = i % 128;
            long version = getVersion();
            long version2 = cachedRecord.getVersion();
            if (version >= version2) {
                if (version == version2) {
                    int count = counter;
                    i = count + 33;
                    keyIndex = i % 128;
                    i = count + 59;
                    keyIndex = i % 128;
                    result = 0;
                } else {
                    result = 1;
                }
            } else {
                i = counter + 95;
                keyIndex = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
            }
            return result;
        }
        i = counter + 111;
        keyIndex = i % 128;
        return 1;
    }

    public final String getName() {
        int i = counter + 35;
        keyIndex = i % 128;
        // optString is given a null fallback, so an absent key yields null and not an empty
        // string.
        String optString = getJson().optString(decode(new int[]{330772516, -399100320}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3).intern(), null);
        i = counter + 59;
        keyIndex = i % 128;
        return optString;
    }

    public final String getValue() {
        int i = keyIndex + 107;
        counter = i % 128;
        // Unlike getName, this calls optString without a fallback, so an absent key yields an
        // empty string.
        String optString = getJson().optString(decode(new int[]{1197711516, -772530849}, -16777212 - Color.rgb(0, 0, 0)).intern());
        i = keyIndex + 83;
        counter = i % 128;
        if (i % 2 != 0) {
            return optString;
        }
        throw null;
    }

    public final void setValue(String str) {
        int i = counter + 77;
        keyIndex = i % 128;
        boolean z = i % 2 == 0;
        try {
            JSONObject json;
            String key;
            if (!z) {
                json = getJson();
                key = decode(new int[]{330772516, -399100320}, 3 / (ViewConfiguration.getWindowTouchSlop() >>> 19));
            } else {
                json = getJson();
                key = decode(new int[]{330772516, -399100320}, 3 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            }
            // Writes under the key decoded from the same int pair that getName reads; a
            // JSONException from put is caught and the method simply returns.
            json.put(key.intern(), str);
        } catch (JSONException e) {
            return;
        }
        i = counter + 115;
        keyIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 69 / 0;
        }
    }

    public final String getKey() {
        int i = counter + 27;
        keyIndex = i % 128;
        boolean z = i % 2 == 0;
        // The store type serves as the record key, and equals and hashCode depend on it.
        String type = this.store.getType();
        if (z) {
            return type;
        }
        throw null;
    }

    public final long getTimestamp() {
        int i = keyIndex + 63;
        counter = i % 128;
        // optLong gives 0 for an absent or non-numeric timestamp, so such records sort before any
        // positive timestamp.
        long optLong = getJson().optLong(decode(new int[]{-1647418089, -241130034}, 2 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
        i = keyIndex + 81;
        counter = i % 128;
        if (i % 2 != 0) {
            return optLong;
        }
        throw null;
    }

    public final long getVersion() {
        int i = keyIndex + 13;
        counter = i % 128;
        JSONObject json;
        String key;
        if (i % 2 == 0) {
            json = getJson();
            key = decode(new int[]{440190219, 1675205485}, 5 % TextUtils.getTrimmedLength(""));
        } else {
            json = getJson();
            key = decode(new int[]{440190219, 1675205485}, TextUtils.getTrimmedLength("") + 2);
        }
        // The version is read with optInt, so an absent or non-numeric value gives 0 before it is
        // widened to long.
        return json.optInt(key.intern());
    }

    @Override
    public final int hashCode() {
        int i = counter + 123;
        keyIndex = i % 128;
        if (i % 2 == 0) {
            // Hashes the same getKey value that equals compares, so records that are equal get the
            // same hash.
            if (getKey() != null) {
                i = keyIndex + 87;
                counter = i % 128;
                return getKey().hashCode();
            }
        } else {
            JSONObject json = getJson();
            int i2 = 99 / 0;
            if (json != null) {
                i = keyIndex + 87;
                counter = i % 128;
                return getJson().hashCode();
            }
        }
        i = keyIndex + 65;
        counter = i % 128;
        if (i % 2 != 0) {
            return 0;
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = keyIndex + 97;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class is compared by key; any other type, or null, falls
        // through to the false path.
        if (obj != null && CachedRecord.class == obj.getClass()) {
            return getKey().equals(((CachedRecord) obj).getKey());
        }
        i = counter + 63;
        keyIndex = i % 128;
        if (i % 2 == 0) {
            return false;
        }
        throw null;
    }

    public final JsonStore getStore() {
        int i = keyIndex + 115;
        int i1 = i % 128;
        counter = i1;
        if (i % 2 != 0) {
            JsonStore jSONStore = this.store;
            i1 += 35;
            keyIndex = i1 % 128;
            if (i1 % 2 == 0) {
                return jSONStore;
            }
        }
        throw null;
    }

    public final synchronized JSONObject getJson() {
        int i = keyIndex + 53;
        counter = i % 128;
        JSONObject data = this.store.getData();
        i = keyIndex + 7;
        counter = i % 128;
        return data;
    }

    @Override
    public final String toString() {
        int i = counter + 73;
        keyIndex = i % 128;
        // Serializes the whole backing JSON, including fields that have no getter here.
        String jSONObject = getJson().toString();
        i = counter + 121;
        keyIndex = i % 128;
        if (i % 2 == 0) {
            return jSONObject;
        }
        throw null;
    }

    public final synchronized void purge(int i) {
        // Purging is skipped when the store has no data; otherwise the data, the caller's i and a
        // one-entry list holding ConfigKeys.KEY are passed to JsonUtils.sanitizeAllKeys.
        if (store.getData() != null) {
            int i2 = counter + 31;
            keyIndex = i2 % 128;
            JSONObject data = store.getData();
            i2 = counter + 101;
            keyIndex = i2 % 128;
            List<String> list = Arrays.asList(new String[]{ConfigKeys.KEY});
            i2 = keyIndex + 109;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 23 / 0;
            }
            JsonUtils.sanitizeAllKeys(data, i, list);
        }
        int i2 = counter + 35;
        keyIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }
}
