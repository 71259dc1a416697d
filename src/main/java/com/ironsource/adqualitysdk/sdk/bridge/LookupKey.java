/*
 * ResolverBase subclass built from a key string. It supplies an empty extras map, a null class
 * from loadClass, a key string built at runtime, and an enabled flag. getKey shifts each character
 * and then rotates the array, holding RotateDecoder's lock because the loop state lives in
 * RotateDecoder's static fields. The static counters are shared flow state, stepped modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.HashMap;

public final class LookupKey extends ResolverBase {
    // Control-flow counters.
    public static int flowIndex;
    public static int flowState = 1;

    public LookupKey(String key) {
        super(key);
    }

    @Override
    public final HashMap getExtras() {
        // A new empty map is created on each call, so a caller can fill it without affecting other
        // callers.
        HashMap map = new HashMap<>();
        int step = flowIndex + 71;
        flowState = step % 128;
        return map;
    }

    @Override
    public final Class loadClass(String resourceId) {
        int step = flowState + 11;
        flowIndex = step % 128;
        // Null is returned when flowState + 11 is even; for example, flowState 1 gives 12.
        if (step % 2 == 0) {
            return null;
        }
        throw null;
    }

    @Override
    public final String getKey() {
        int step = flowState + 51;
        flowIndex = step % 128;
        // Color.alpha(0) and Color.blue(0) are both 0, so offset is 88 and rotation is 3.
        int offset = 88 - Color.alpha(0);
        int rotation = 3 - Color.blue(0);
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
        char[] data = "".toCharArray();
        String decoded;
        // Shifts each char, then rotates the result left by the rotation count.
        synchronized (RotateDecoder.lock) {
            char[] out = new char[length];
            RotateDecoder.index = 0;
            while (RotateDecoder.index < length) {
                RotateDecoder.current = data[RotateDecoder.index];
                out[RotateDecoder.index] = (char) (RotateDecoder.current + offset);
                int pos = RotateDecoder.index;
                // The net shift per character is offset minus 18, which is +70 with offset 88.
                out[pos] -= 18;
                RotateDecoder.index = pos + 1;
            }
            if (rotation > 0) {
                RotateDecoder.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int head = RotateDecoder.shift;
                // The first head characters move to the end and the rest move to the front. For
                // example, with length 7 and shift 3, out becomes copy[3..6] followed by
                // copy[0..2].
                System.arraycopy(copy, 0, out, length - head, head);
                int tail = RotateDecoder.shift;
                System.arraycopy(copy, tail, out, 0, length - tail);
            }
            decoded = new String(out);
        }
        String key = decoded.intern();
        int nextStep = flowState + 119;
        flowIndex = nextStep % 128;
        return key;
    }

    @Override
    public final boolean isEnabled() {
        // flowIndex is written twice from the same snapshot of flowState, and only the second
        // write remains. True is returned when flowState + 57 is even; for example, flowState 1
        // gives 58.
        int current = flowState;
        int step = current + 101;
        flowIndex = step % 128;
        int nextStep = current + 57;
        flowIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return true;
        }
        throw null;
    }
}
