/*
 * Supplies a name, a label, a HyprMxClassResolver template, a string pair and the PlacementType
 * class through StringSource, building every string with decodeXor and interning it. decodeXor
 * reads a run of the shared table, so each string is set by its key, start offset and length. The
 * getters derive stateIndex and stateCounter from each other modulo 128, which ties the values
 * they hold to the order of calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class XorStringSource implements StringSource {
    /**
     * Source characters for decodeXor; every offset + length passed in must fall inside this
     * array.
     */
    public static char[] table = {};
    public static int stateIndex;
    public static int stateCounter = 1;

    @Override
    public final String getName() {
        stateCounter = (stateIndex + 105) % 128;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction (-1, 0 or 1) shifts the start offset around a base of
        // 65.
        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 65;
        char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time likewise moves the length around 5, so the decoded span
        // depends on values read at runtime.
        String decrypted = decodeXor(key, offset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5).intern();
        stateIndex = (stateCounter + 71) % 128;
        return decrypted;
    }

    @Override
    public final String getLabel() {
        stateCounter = (stateIndex + 59) % 128;
        String decrypted;
        // The parity of the new stateCounter selects one of two key, offset and length triples.
        if (stateCounter % 2 == 0) {
            decrypted = decodeXor((char) (59183 - TextUtils.indexOf("", '0', 0)), -1 - TextUtils.indexOf("", '0', 0), 45 - android.os.Process.getGidForName("")).intern();
        } else {
            decrypted = decodeXor((char) (TextUtils.indexOf("", 'Y', 0) * 59183), TextUtils.indexOf("", 'w', 0) * -1, android.os.Process.getGidForName("") + 79).intern();
        }
        return decrypted;
    }

    @Override
    public final ResolverBase getTemplate() {
        int requestResponseCounter = HyprMxClassResolver.recentIndex;
        // The decoded string becomes the constructor argument of the returned HyprMxClassResolver.
        ResolverBase template = new HyprMxClassResolver(decodeXor((char) (-1 - TextUtils.indexOf("", '0')), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 66, 6 + View.resolveSizeAndState(0, 0, 0)).intern());
        stateCounter = (stateIndex + 111) % 128;
        if (stateCounter % 2 != 0) {
            return template;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getTargetClass() {
        // Only advances the counters; for example, stateCounter 1 gives stateIndex 50 and then
        // stateCounter 53.
        stateIndex = (stateCounter + 49) % 128;
        stateCounter = (stateIndex + 3) % 128;
        return PlacementType.class;
    }

    @Override
    public final Pairs.StringPair getPair() {
        // The pair is built from two decodes whose keys, offsets and lengths each combine a
        // platform query with a constant.
        Pairs.StringPair stringPair = new Pairs.StringPair(decodeXor((char) (ViewConfiguration.getTouchSlop() >> 8), 46 + View.MeasureSpec.getSize(0), 17 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), decodeXor((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3452), 63 + TextUtils.getOffsetAfter("", 0), 3 + (Color.argb(0, 0, 0, 0))).intern());
        stateIndex = (stateCounter + 113) % 128;
        if (stateIndex % 2 == 0) {
            return stringPair;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes length chars of table starting at offset, each XORed with its position and the key
    public static String decodeXor(char key, int offset, int length) {
        synchronized (DecodeState.lock) {
            // Output char i is table[offset + i] XORed with the low 16 bits of
            // -206245861312541336L * i and with key; at i = 0 the product is 0, so only the key
            // applies. A length of 0 yields an empty string, and a negative length throws
            // NegativeArraySizeException.
            char[] tempCharArray = new char[length];
            // DecodeState.counter is shared scratch that is reset here under DecodeState.lock, so
            // concurrent calls cannot interleave their positions.
            DecodeState.counter = 0;
            while (DecodeState.counter < length) {
                tempCharArray[DecodeState.counter] = (char) (table[offset + DecodeState.counter] ^ (-206245861312541336L * DecodeState.counter) ^ key);
                DecodeState.counter++;
            }
            return new String(tempCharArray);
        }
    }
}
