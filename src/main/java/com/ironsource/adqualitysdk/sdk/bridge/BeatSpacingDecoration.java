/*
 * Abstract link in a chain of ad event listeners: each event callback fills the JSON with a
 * serialized data field and a timestamp when absent, logs the event under the runtime class name,
 * then forwards the same arguments to the next listener. Subclasses supply only serialize, which
 * turns the extra or server parameter into the data string. When no next listener is set, getNext
 * returns this instance's no-op handler, so forwarding needs no null check. The two static helpers
 * turn packed input back into log strings, each under its own class lock because they work through
 * shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BeatSpacingDecoration<K, T> implements AdEventListener<K, T> {
    
    /**
     * decryptBlocks works on a clone each call, so whatever permuteKeys does to the keys leaves
     * this array unchanged.
     */
    public static int[] keyTable = {};

    /**
     * Null until setNext is called; getNext substitutes defaultHandler in that case.
     */
    public AdEventListener<K, T> next;

    public NoOpEventHandler defaultHandler = new NoOpEventHandler();

    // Feistel-style decryption of packed int pairs, using a copy of keyTable as round keys
    public static String decryptBlocks(int[] data, int length) {
        // FeistelCipher.index, left and right are static fields shared by every caller, so without
        // this lock two concurrent decryptions would overwrite each other's state.
        synchronized (FeistelCipher.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so 4 ints give 8 output chars, of which only the first
            // length are returned.
            char[] result = new char[data.length << 1];
            int[] keys = keyTable.clone();
            FeistelCipher.index = 0;
            // Consumes two ints per pass; data.length must be even or data[pos + 1] reads past the
            // end.
            while (FeistelCipher.index < data.length) {
                int pos = FeistelCipher.index;
                block[0] = (char) (data[pos] >> 16);
                block[1] = (char) (data[pos]);
                block[2] = (char) (data[pos + 1] >> 16);
                block[3] = (char) (data[pos + 1]);
                // Rebuilds the two 32-bit halves from the four 16-bit chars.
                FeistelCipher.left = (block[0] << 16) + block[1];
                FeistelCipher.right = (block[2] << 16) + block[3];
                FeistelCipher.permuteKeys(keys);
                // Sixteen rounds: mix key i into the left half, feed it through roundFunction into
                // the right half, then swap the halves.
                for (int i = 0; i < 16; i++) {
                    FeistelCipher.left ^= keys[i];
                    FeistelCipher.right = FeistelCipher.roundFunction(FeistelCipher.left) ^ FeistelCipher.right;
                    int tmp = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = tmp;
                }
                // Undoes the last swap and applies keys 16 and 17, so keys needs at least 18
                // entries.
                int tmp = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = tmp ^ keys[16];
                FeistelCipher.left ^= keys[17];
                block[0] = (char) (FeistelCipher.left >>> 16);
                block[1] = (char) (FeistelCipher.left);
                block[2] = (char) (FeistelCipher.right >>> 16);
                block[3] = (char) (FeistelCipher.right);
                FeistelCipher.permuteKeys(keys);
                // index counts ints, so index * 2 is the char offset; for example ints 2 and 3
                // fill chars 4 to 7.
                int cursor = FeistelCipher.index << 1;
                result[cursor] = block[0];
                result[cursor + 1] = block[1];
                result[cursor + 2] = block[2];
                result[cursor + 3] = block[3];
                FeistelCipher.index = FeistelCipher.index + 2;
            }
            // length must not exceed data.length * 2.
            return new String(result, 0, length);
        }
    }
    
    public static String decryptString(int length, String input) {
        char[] chars = input.toCharArray();
        // TeaCipher.index is static, so the lock keeps concurrent callers from sharing one cursor.
        synchronized (TeaCipher.lock) {
            char[] result = new char[chars.length];
            TeaCipher.index = 0;
            char[] block = new char[2];
            // Works on pairs of chars; an odd input length would read past the end at pos + 1.
            while (TeaCipher.index < chars.length) {
                int pos = TeaCipher.index;
                block[0] = chars[pos];
                block[1] = chars[pos + 1];

                // TEA-style decryption, 16 rounds per pair of chars
                int sum = 0xE370;
                final int delta = 0x9E37;
                // Each round recovers the right char from the left, then the left from the new
                // right, with sum falling by delta every round.
                for (int i = 0; i < 16; i++) {
                    char left = block[0];
                    char right = (char) (block[1] - ((left + sum) ^ ((left << 4) + 0x66BD) ^ ((left >>> 5) + 0x37C1)));
                    block[1] = right;
                    block[0] = (char) (left - (((right >>> 5) + 0xB8E2) ^ ((right + sum) ^ ((right << 4) + 0x5413))));
                    sum -= delta;
                }

                pos = TeaCipher.index;
                result[pos] = block[0];
                result[pos + 1] = block[1];
                TeaCipher.index = pos + 2;
            }

            // As in decryptBlocks, only the first length chars are returned.
            return new String(result, 0, length);
        }
    }
    
    /**
     * Logs at debug level with a fixed tag, a message of the concrete subclass name, a decoded
     * three-char string and the event name, plus the event JSON.
     */
    public final void reportEvent(String eventName, JSONObject json) {
        AdQualityLogger.logDebugWithObject(
            decryptString(14, "").intern(),
            getClass().getName() + decryptBlocks(new int[]{}, 3).intern() + eventName,
            json);
    }
    
    // falls back to the no-op handler while no next listener is set
    public final AdEventListener<K, T> getNext() { return next != null ? next : defaultHandler; }
    
    /**
     * Only missing fields are filled, so values set by the caller or an earlier link win, and
     * later links find both fields already present.
     */
    public final void addEventFields(JSONObject json, Object extra) {
        try {
            // add data field to the event, serialized from the extra param
            if (!json.has(ConfigKeys.dataKey)) {
                json.put(ConfigKeys.dataKey, serialize((T) extra));
            }

            // add timestamp if not found in json
            if (!json.has(ConfigKeys.timestampKey)) {
                json.put(ConfigKeys.timestampKey, Clock.currentTimeMillis());
            }
        } catch (JSONException e) {
            // A failed put is logged and swallowed, so reporting and forwarding still proceed.
            AdQualityLogger.logErrorDefault(decryptString(14, "").intern(), decryptString(25, "").intern(), e);
        }
    }
    // Serializer
    
    public abstract String serialize(T extra);

    /**
     * Enrich, log, forward: this order means the next listener receives the already enriched json
     * object.
     */
    @Override
    public final void onLoad(JSONObject json, K publicKey, T extra) {
        addEventFields(json, extra);
        reportEvent(decryptString(9, "").intern(), json);
        getNext().onLoad(json, publicKey, extra);
    }
    
    @Override
    public final void onShow(JSONObject json, K publicKey, T extra) {
        addEventFields(json, extra);
        reportEvent(decryptBlocks(new int[]{}, 13).intern(), json);
        getNext().onShow(json, publicKey, extra);
    }
    
    /**
     * Unlike most callbacks, this one is not final, so a subclass may override it and replace the
     * enrich, log and forward steps.
     */
    @Override
    public void onClick(JSONObject json, K publicKey, T extra) {
        addEventFields(json, extra);
        reportEvent(decryptBlocks(new int[]{}, 20-1).intern(), json);
        getNext().onClick(json, publicKey, extra);
    }
    
    /**
     * The WithExtra variants serialize the server parameter rather than the untyped extra, which
     * is forwarded untouched.
     */
    @Override
    public final void onClickWithExtra(JSONObject json, K publicKey, Object extra, T serverParam) {
        addEventFields(json, serverParam);
        reportEvent(decryptString(10, "").intern(), json);
        getNext().onClickWithExtra(json, publicKey, extra, serverParam);
    }
    
    @Override
    public final void onClose(JSONObject json, K publicKey, T extra) {
        addEventFields(json, extra);
        reportEvent(decryptString(14, "").intern(), json);
        getNext().onClose(json, publicKey, extra);
    }
    @Override
    public final void onCloseWithExtra(
        JSONObject json, K publicKey, Object unknownKey, T serverParam) {
        addEventFields(json, serverParam);
        reportEvent(decryptBlocks(new int[]{}, 11).intern(), json);
        getNext().onCloseWithExtra(json, publicKey, unknownKey, serverParam);
    }
    
    /**
     * Passing null restores the no-op fallback in getNext.
     */
    public final void setNext(AdEventListener<K, T> next) { this.next = next; }
    
    /**
     * Also not final, like onClick.
     */
    @Override
    public void onError(JSONObject json, K publicKey, T extra) {
        addEventFields(json, extra);
        reportEvent(decryptBlocks(new int[]{}, 13).intern(), json);
        getNext().onError(json, publicKey, extra);
    }
    @Override
    public final void onErrorWithExtra(JSONObject json, K publicKey, Object unknown, T serverParam) {
        addEventFields(json, serverParam);
        reportEvent(decryptBlocks(new int[]{}, 19).intern(), json);
        getNext().onErrorWithExtra(json, publicKey, unknown, serverParam);
    }
}
