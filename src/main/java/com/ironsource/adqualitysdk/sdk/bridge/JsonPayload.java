/*
 * Holds a type string and a JSON object and serializes them into a fresh JSONObject under two keys
 * produced by decode. decode works on the input as two-character blocks under DecodeState2.lock
 * and returns a prefix of the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import lombok.SneakyThrows;

import org.json.JSONObject;

public final class JsonPayload {
    public JSONObject data;
    public String type;

    public JsonPayload(String str, JSONObject jSONObject) {
        this.data = jSONObject;
        this.type = str;
    }

    // Decodes an obfuscated string constant and keeps its first length chars.
    public static String decode(int length, String cipherText) {
        char[] charArray = cipherText.toCharArray();
        // DecodeState2.index is a shared static counter, so the lock keeps concurrent callers from
        // corrupting each other's position.
        synchronized (DecodeState2.lock) {
            char[] out = new char[charArray.length];
            DecodeState2.index = 0;
            char[] data = new char[2];
            while (DecodeState2.index < charArray.length) {
                data[0] = charArray[DecodeState2.index];
                data[1] = charArray[DecodeState2.index + 1];
                int delta = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = data[1];
                    char low = data[0];
                    char next = (char) (high - (low + delta ^ (low << 4) + 54715 ^ (low >>> 5) + 35837));
                    data[1] = next;
                    data[0] = (char) (low - ((next >>> 5) + 343 ^ (next + delta ^ (next << 4) + 21341)));
                    delta -= 40503;
                }
                out[DecodeState2.index] = data[0];
                out[DecodeState2.index + 1] = data[1];
                DecodeState2.index += 2;
            }
            return new String(out, 0, length);
        }
    }

    public final String getType() {
        return this.type;
    }

    public final JSONObject getData() {
        return this.data;
    }

    /**
     * SneakyThrows lets a JSONException from put escape unchecked without a throws clause.
     */
    @SneakyThrows
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the length
        // passed is 7 - (-1) = 8. The key is decoded and interned on every call.
        jSONObject.put(decode(7 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern(), this.data);
        // A packed child position sets the top bit, so this value is negative. The signum
        // expression gives -1 and the second key length is 3 - (-1) = 4.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        jSONObject.put(decode(3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                "").intern(), this.type);
        return jSONObject;
    }
}
