/*
 * Implements AdCallback for the Smaato bridge. It builds a command template, a string pair, a name
 * and a label from a shared byte table, and returns SmaatoSdk as the target class. Every string
 * comes from decodeBytes, which locks ByteDecodeState2.lock because it keeps its read position,
 * current char and counter in that class's static fields rather than in locals. Most accessors
 * also rewrite the static cursor and phase ints, each taken modulo 128, so both stay between 0 and
 * 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.smaato.sdk.core.SmaatoSdk;

public final class ByteStrings implements AdCallback {
    public static int cursor = 0;
    public static int phase = 1;
    /**
     * Holds every encoded string; decodeBytes reads it from a high index down to a base index
     * formed from its last argument plus a fixed offset.
     */
    public static byte[] table = new byte[]{};

    // Walks the byte table backwards, accumulating each decoded delta onto the previous char.
    public static String decodeBytes(final int length, int flagChar, short keyChar, byte flagByte, int bitsB) {
        // Callers pass the length already lowered by 126, so adding 126 recovers it; a recovered
        // value of -1 means the length is stored in the table itself.
        int length0 = length + 126;
        synchronized (ByteDecodeState2.lock) {
            StringBuilder out = new StringBuilder();
            boolean fromTable = length0 == -1;
            if (fromTable) {
                // The stored length byte is biased by 126 in the same way and is narrowed to a
                // byte, so it wraps into -128..127 before the positive check below.
                length0 = (byte) (table[bitsB + 1219841132] + 126);
            }
            // A zero or negative length yields an empty string without touching the table.
            if (length0 > 0) {
                // Only length0 - 1 bytes are read, so starting at base + length0 - 2 and stepping
                // down ends exactly at the base; the extra 1 for a table length shifts the range
                // up past the length byte.
                ByteDecodeState2.bitsB = (bitsB + length0) - 2 + 1219841132 + (fromTable ? 1 : 0);
                ByteDecodeState2.flagByte = flagByte;
                // The first char is not read from the table; it is flagChar minus a fixed offset.
                ByteDecodeState2.flagChar = (char) (flagChar - 1331569714);
                out.append(ByteDecodeState2.flagChar);
                ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                ByteDecodeState2.bitsA = 1;
                // The counter starts at 1 because the first char is already appended, so exactly
                // length0 chars come out.
                while (ByteDecodeState2.bitsA < length0) {
                    byte b = table[ByteDecodeState2.bitsB];
                    ByteDecodeState2.bitsB = ByteDecodeState2.bitsB - 1;
                    // Each later char is the previous char plus (table byte + keyChar, narrowed to
                    // a byte) XOR flagByte; for example, previous 'A' (65), byte 3, keyChar 0 and
                    // flagByte 0 give 68, 'D'.
                    ByteDecodeState2.flagChar = (char) (ByteDecodeState2.keyChar + ((byte) (b + keyChar) ^ ByteDecodeState2.flagByte));
                    out.append(ByteDecodeState2.flagChar);
                    ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                    ByteDecodeState2.bitsA++;
                }
            }
            return out.toString();
        }
    }

    @Override
    public final Command getTemplate() {
        int state = AdResponseUtils.state;
        String label = decodeBytes(TextUtils.indexOf("", '0') - 126, Color.green(0) + 1331569829, (short) (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16), -1219841083 - ExpandableListView.getPackedPositionGroup(0L)).intern();
        // The decoded text is interned, so equal labels share one instance, and then becomes the
        // AdResponseUtils command.
        AdResponseUtils matcher = new AdResponseUtils(label);
        phase = (cursor + 63) % 128;
        return matcher;
    }

    @Override
    public final SdkInfo.StringPair getPair() {
        String action = decodeBytes(Long.signum(ExpandableListView.getPackedPositionForGroup(0)) - 127, KeyEvent.keyCodeFromString("") + 1331569813, (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (byte) (-1 - TextUtils.lastIndexOf("", '0', 0)), Color.blue(0) - 1219841103).intern();
        String pkg = decodeBytes(View.MeasureSpec.makeMeasureSpec(0, 0) - 127, 1331569768 - TextUtils.indexOf("", '0', 0), (short) KeyEvent.keyCodeFromString(""), (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) - 1219841085).intern();
        // Action and package are decoded by two separate calls with their own length, first char
        // and table position before being paired.
        SdkInfo.StringPair result = new SdkInfo.StringPair(action, pkg);
        int i = cursor + 51;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String getName() {
        String label;
        int i = cursor + 15;
        phase = i % 128;
        // The parity of cursor + 15 picks between two argument sets for the same decoder.
        if (i % 2 == 0) {
            label = decodeBytes(11 << View.resolveSize(0, 0), 1331569829 >> View.resolveSizeAndState(0, 1, 0), (short) View.getDefaultSize(1, 1), (byte) (1 >> Long.compare(SystemClock.elapsedRealtime(), 1L)), -1219841083 << TextUtils.indexOf("", "", 0));
        } else {
            label = decodeBytes(-127 - View.resolveSize(0, 0), View.resolveSizeAndState(0, 0, 0) + 1331569829, (short) View.getDefaultSize(0, 0), (byte) (1 - Long.signum(SystemClock.elapsedRealtime())), -1219841083 - TextUtils.indexOf("", "", 0));
        }
        return label.intern();
    }

    @Override
    public final Class getTargetClass() {
        int i = cursor;
        phase = (i + 3) % 128;
        Class<SmaatoSdk> target = SmaatoSdk.class;
        if ((i + 3) % 2 == 0) {
            // throws ArithmeticException on this branch
            int crash = 74 / 0;
        }
        phase = (i + 39) % 128;
        return target;
    }

    @Override
    public final String getLabel() {
        String label;
        int i = phase + 3;
        // Unlike the other accessors, this one writes cursor from phase.
        cursor = i % 128;
        if (i % 2 != 0) {
            label = decodeBytes(56 % Color.argb(0, 1, 0, 1), 1331569813 << KeyEvent.getDeadChar(0, 1), (short) (ViewConfiguration.getDoubleTapTimeout() / 115), (byte) (-1 / TextUtils.lastIndexOf("", 'u')), -1219841132 % ExpandableListView.getPackedPositionGroup(0L));
        } else {
            label = decodeBytes(Color.argb(0, 0, 0, 0) - 127, KeyEvent.getDeadChar(0, 0) + 1331569813, (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (-1 - TextUtils.lastIndexOf("", '0')), ExpandableListView.getPackedPositionGroup(0L) - 1219841132);
        }
        return label.intern();
    }
}
