/*
 * Supplies the StringSource values for IronSourceAdQuality. Each string is produced by passing a
 * numeric key and an encoded string to decodeXor and interning the result. decodeXor keeps its key
 * and loop index in static fields of DecoderLocks, so it holds DecoderLocks.lock for the whole
 * loop. Every accessor also advances the static counters stepCounter and alarmScore, always
 * keeping them in 0..127. Because of this, the parity checks in getTemplate depend on which
 * accessors ran earlier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualitySdkSource implements StringSource {
    public static int alarmScore;
    public static int stepCounter = 1;

    /**
     * Output length equals input length. Each char is the input char XORed with key times its
     * position and with a fixed 64-bit constant, then cut to 16 bits by the casts. At position 0
     * the key term is zero, so the key has no effect on the first char.
     */
    public static String decodeXor(int i, String str) {
        // Convert the input string to a char array
        char[] input = str.toCharArray();

        // Synchronize on the shared decoder lock
        synchronized (com.ironsource.adqualitysdk.sdk.bridge.DecoderLocks.lock) {
            // Initialize variables
            com.ironsource.adqualitysdk.sdk.bridge.DecoderLocks.counterA = i;
            char[] result = new char[input.length];
            com.ironsource.adqualitysdk.sdk.bridge.DecoderLocks.counterB = 0;

            // Decrypt the characters
            while (com.ironsource.adqualitysdk.sdk.bridge.DecoderLocks.counterB < input.length) {
                // The index is read back from the shared field on each pass, so the loop's
                // progress lives entirely in DecoderLocks while the lock is held.
                int index = com.ironsource.adqualitysdk.sdk.bridge.DecoderLocks.counterB;
                // The long constant makes the whole XOR a long expression; the (int) and (char)
                // casts then keep only its low 16 bits.
                result[index] = (char) (int) (input[index] ^ com.ironsource.adqualitysdk.sdk.bridge.DecoderLocks.counterA * index ^ 0xfe0fa250d5f08d53L);
                com.ironsource.adqualitysdk.sdk.bridge.DecoderLocks.counterB++;
            }

            // Convert the decoded characters to a string
            return new String(result);
        }
    }

    @Override
    public final Command getTemplate() {
        LookupKey lookupKey = new LookupKey(decodeXor(16187 - Color.green(0), "").intern());
        // Starting from the initial stepCounter of 1, next is 98: alarmScore becomes 98 and the
        // even branch returns lookupKey.
        int next = stepCounter + 97;
        alarmScore = next % 128;
        if (next % 2 == 0) {
            return lookupKey;
        }
        throw null;
    }

    @Override
    public final Tuples.StringPair getPair() {
        Tuples.StringPair localStringPair = new Tuples.StringPair(
                decodeXor(25969 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern(),
                decodeXor(KeyEvent.normalizeMetaState(0) + 38603, "").intern());
        // stepCounter is derived from alarmScore here, so a getPair call changes what the next
        // getTemplate sees.
        stepCounter = (alarmScore + 63) % 128;
        return localStringPair;
    }

    @Override
    public final String getName() {
        // For example, with stepCounter 1, alarmScore becomes 6 and stepCounter then becomes 47.
        alarmScore = (stepCounter + 5) % 128;
        String intern = decodeXor(16186 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern();
        stepCounter = (alarmScore + 41) % 128;
        return intern;
    }

    @Override
    public final Class getTargetClass() {
        int seed = stepCounter;
        alarmScore = (seed + 5) % 128;
        alarmScore = (seed + 47) % 128;
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getLabel() {
        alarmScore = (stepCounter + 89) % 128;
        String intern = decodeXor(55603 - View.MeasureSpec.makeMeasureSpec(0, 0), "").intern();
        stepCounter = (alarmScore + 95) % 128;
        return intern;
    }
}
