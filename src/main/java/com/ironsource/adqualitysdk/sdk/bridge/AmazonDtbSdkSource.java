/*
 * Supplies the StringSource values for DTBAdRequest, building each string with decodeBytes from
 * the static byte table encodedBytes. Callers pass five values: a length biased by 83, a starting
 * char biased by 1765742974, an additive short, an XOR byte, and a table offset biased by
 * 1158114763. decodeBytes keeps its cursor and running chars in SharedState3 and holds
 * SharedState3.lock throughout. Each accessor also steps stepCounter and alarmScore modulo 128,
 * and getLabel's choice of arguments depends on that state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazon.device.ads.DTBAdRequest;

public final class AmazonDtbSdkSource implements StringSource {
    public static int alarmScore;
    public static int stepCounter = 1;
    public static byte[] encodedBytes = {};

    /**
     * Emits exactly count chars. The first is i2 minus the bias; each later char is the previous
     * char plus ((byte)(table byte + s) XOR b), so a wrong byte corrupts every char after it.
     */
    public static String decodeBytes(int i, int i2, short s, byte b, int i3) {
        String str;

        synchronized (com.ironsource.adqualitysdk.sdk.bridge.SharedState3.lock) {
            StringBuilder sb = new StringBuilder();
            int count = i + 83;
            // A length of -1, that is i = -84, means the real length is stored in the table at the
            // offset given by i3.
            boolean fromTable = count == -1;
            // The length is read from the table when the given one is marked as absent
            if (fromTable) {
                // The stored byte also gets the +83 bias, and the byte cast wraps the sum to
                // -128..127.
                count = (byte) (encodedBytes[i3 - 1158114763] + 83);
            }
            // A count of zero or less returns an empty string without reading the table.
            if (count > 0) {
                // The cursor starts high and moves down. With offset o = i3 - 1158114763 and count
                // 9, it reads 8 bytes from o + 7 down to o. When the length came from the table,
                // the range shifts up by one so the length byte at o is skipped.
                com.ironsource.adqualitysdk.sdk.bridge.SharedState3.bitsB = i3 + count - 2 - 1158114763 + (fromTable ? 1 : 0);
                com.ironsource.adqualitysdk.sdk.bridge.SharedState3.flagByte = b;
                // The first char comes only from i2, which is why the loop runs from 1 and reads
                // count - 1 table bytes.
                sb.append(com.ironsource.adqualitysdk.sdk.bridge.SharedState3.flagChar = (char) (i2 - 1765742974));
                com.ironsource.adqualitysdk.sdk.bridge.SharedState3.keyChar = com.ironsource.adqualitysdk.sdk.bridge.SharedState3.flagChar;
                com.ironsource.adqualitysdk.sdk.bridge.SharedState3.bitsA = 1;
                while (com.ironsource.adqualitysdk.sdk.bridge.SharedState3.bitsA < count) {
                    byte value = encodedBytes[com.ironsource.adqualitysdk.sdk.bridge.SharedState3.bitsB--];
                    // The (char) cast wraps the running sum at 16 bits.
                    sb.append(com.ironsource.adqualitysdk.sdk.bridge.SharedState3.flagChar = (char) (com.ironsource.adqualitysdk.sdk.bridge.SharedState3.keyChar
                            + ((byte) (value + s) ^ com.ironsource.adqualitysdk.sdk.bridge.SharedState3.flagByte)));
                    com.ironsource.adqualitysdk.sdk.bridge.SharedState3.keyChar = com.ironsource.adqualitysdk.sdk.bridge.SharedState3.flagChar;
                    com.ironsource.adqualitysdk.sdk.bridge.SharedState3.bitsA++;
                }
            }
            str = sb.toString();
        }
        return str;
    }

    @Override
    public final Command getTemplate() {
        // i = -74 gives a count of 9 when the shifted scroll bar term is 0.
        int i = -74 - (ViewConfiguration.getScrollBarSize() >> 8);
        byte b = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
        short s = (short) (25 - TextUtils.indexOf("", "", 0, 0));
        String str = decodeBytes(i, TextUtils.getCapsMode("", 0, 0) + 1765743071, s, b,
                1158114816 - TextUtils.indexOf("", '0', 0)).intern();
        AmazonAdAdapter result = new AmazonAdAdapter(str);
        int next = stepCounter + 81;
        alarmScore = next % 128;
        if (next % 2 != 0) {
            int unused = 29 / 0;
            return result;
        }
        return result;
    }

    @Override
    public final Tuples.StringPair getPair() {
        // Color.argb(0,0,0,0) is 0, so i is -63 and the first string has 20 chars.
        int i = -63 - Color.argb(0, 0, 0, 0);
        byte b = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short s = (short) (114 - View.resolveSizeAndState(0, 0, 0));
        String first = decodeBytes(i, 1765743073 - TextUtils.getOffsetBefore("", 0), s, b,
                View.combineMeasuredStates(0, 0) + 1158114796).intern();
        // normalizeMetaState(0) is 0, so i2 is -80 and the second string has 3 chars.
        int i2 = KeyEvent.normalizeMetaState(0) - 80;
        byte b2 = (byte) TextUtils.indexOf("", "", 0, 0);
        short s2 = (short) (-61 - TextUtils.getCapsMode("", 0, 0));
        String second = decodeBytes(i2, (ViewConfiguration.getTouchSlop() >> 8) + 1765743029, s2, b2,
                1158114814 - TextUtils.indexOf("", '0', 0, 0)).intern();
        Tuples.StringPair localStringPair = new Tuples.StringPair(first, second);
        // Only alarmScore moves here; stepCounter keeps its value for the next accessor.
        alarmScore = (stepCounter + 23) % 128;
        return localStringPair;
    }

    @Override
    public final String getName() {
        // getName reads alarmScore before decoding and writes stepCounter twice. The final
        // stepCounter is alarmScore + 37 modulo 128, and its parity selects the return.
        stepCounter = (alarmScore + 5) % 128;
        int i = TextUtils.indexOf("", '0') - 73;
        byte b = (byte) KeyEvent.getDeadChar(0, 0);
        short s = (short) (25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        String str = decodeBytes(i, 1765743071 - Color.argb(0, 0, 0, 0), s, b,
                Gravity.getAbsoluteGravity(0, 0) + 1158114817).intern();
        int next = alarmScore + 37;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            return str;
        }
        throw null;
    }

    @Override
    public final Class getTargetClass() {
        Class<DTBAdRequest> dTBAdRequestClass;

        // stepCounter and alarmScore are each advanced once, and the returned class does not
        // depend on them.
        stepCounter = (alarmScore + 29) % 128;
        dTBAdRequestClass = DTBAdRequest.class;
        alarmScore = (stepCounter + 85) % 128;
        return dTBAdRequestClass;
    }

    @Override
    public final String getLabel() {
        String str;

        // The parity of alarmScore + 41 picks one of two argument sets. Each set turns the zoom
        // controls timeout and AudioTrack.getMinVolume into -1, 0 or 1 by comparing them with a
        // fixed value, and that sign shifts the length and first-char arguments.
        int next = alarmScore + 41;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i = -48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            byte b = (byte) TextUtils.indexOf("", "", 0, 0);
            short s = (short) (KeyEvent.keyCodeFromString("") - 123);
            float minVolume = AudioTrack.getMinVolume();
            str = decodeBytes(i, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1765743073, s, b,
                    (byte) KeyEvent.getModifierMetaStateMask() + 1158114764);
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i = (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1) + 9;
            byte b = (byte) TextUtils.indexOf("", "", 1, 1);
            short s = (short) (KeyEvent.keyCodeFromString("") + 109);
            float minVolume = AudioTrack.getMinVolume();
            str = decodeBytes(i, 1765743073 >> (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1), s, b,
                    1158114764 - (byte) KeyEvent.getModifierMetaStateMask());
        }
        // Both branches return through this single intern call.
        return str.intern();
    }
}
