/*
 * LabelBuilder builds each instance's prefix, tag and suffix strings through decodeText and
 * interns them, and buildLabel joins the prefix, a decoded one-character-range separator and a
 * caller's string. The accessors and buildLabel also move two shared static counters, index and
 * position, modulo 128; getPrefix and buildLabel throw when their counter sum is odd. decodeText
 * reads the source in character pairs, maps each pair through the static charTable as a 6-by-6
 * grid, and holds DecodeState.lock throughout because all its working values are static
 * DecodeState fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class LabelBuilder {

    /**
     * For any platform value below 65536 the right shift gives 0, so the decoded length is 24 and
     * the offset 27.
     */
    public String prefix = decodeText(24 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), (byte) (27 + (ViewConfiguration.getLongPressTimeout() >> 16)), "").intern();
    /**
     * Sets index to (position + 65) % 128, then position to (index + 39) % 128; with position 1
     * that gives index 66 and position 105.
     */
    public final String getTag() {
        int i = position + 65;
        index = i % 128;
        String str = this.tag;
        position = (index + 39) % 128;
        return str;
    }

    /**
     * An empty packed position has group 0 and MeasureSpec.getMode(0) is 0, so length 22 and
     * offset 35.
     */
    public String tag = decodeText(22 + ExpandableListView.getPackedPositionGroup(0L), (byte) (35 - View.MeasureSpec.getMode(0)), "").intern();

    /**
     * A null prefix or null str is replaced by an empty string, so the result always has at least
     * the separator.
     */
    public final String buildLabel(String str) {
        StringBuilder builder = new StringBuilder();
        String start = this.prefix;
        if (start == null) {
            start = "";
        } else {
            // The counter moves only when a prefix exists.
            index = (position + 73) % 128;
        }
        StringBuilder append = builder.append(start).append(decodeText(1 + (ViewConfiguration.getScrollBarSize() >> 8), (byte) (48 + TextUtils.indexOf("", "")), "").intern());
        if (str != null) {
            // With position 1, i is 116, which is even, so the label is returned and index becomes
            // 116.
            int i = position + 115;
            index = i % 128;
            // Counter parity check; throws a NullPointerException when it fails
            if (i % 2 != 0) {
                throw null;
            }
        } else {
            str = "";
        }
        return append.append(str).toString();
    }

    /**
     * Example: position 1 gives 118, even, so the prefix is returned; position 2 gives 119 and
     * throws a NullPointerException.
     */
    public final String getPrefix() {
        int i = position + 117;
        index = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.prefix;
    }

    public String suffix = decodeText(15 - (TextUtils.indexOf("", "", 0)), (byte) (121 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "").intern();

    /**
     * Reads index once and leaves position at (index + 5) % 128, e.g. 71 when index is 66.
     */
    public final String getSuffix() {
        int i = index;
        position = (i + 105) % 128;
        position = (i + 5) % 128;
        return this.suffix;
    }

    /**
     * Grid for decodeText; an entry is found at row * 6 + column, so indexes 0 to 35 are used for
     * rows and columns below 6.
     */
    public static char[] charTable = {};

    /**
     * Static and unsynchronized, so every instance and thread shares these counters.
     */
    public static int index;

    public static int position = 1;

    static {
        // The signs of CPU time and maximum volume become -1, 0 or 1 and shift the length and
        // offset.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        float maxVolume = AudioTrack.getMaxVolume();
        // Decoded once at class load; the result is only interned.
        decodeText(16 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)), (byte) (31 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))), "").intern();
        // Static initializers run in text order, so index is still 0 here and position stays 1.
        position = (index + 1) % 128;
    }

    // Decodes character pairs through a 6x6 substitution table.
    public static String decodeText(int length, final byte xorOffset, final String source) {
        // length sets the output size; each output character comes from the source character at
        // the same position.
        char[] coded = source.toCharArray();
        synchronized (DecodeState.lock) {
            final char[] table = charTable;
            char[] decoded = new char[length];
            // An odd length decodes its last character alone by subtracting xorOffset, then only
            // the even-length front is paired.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (coded[length] - xorOffset);
            }
            if (length > 1) {
                // The pair cursor is a shared static, which is why the whole decode runs under the
                // lock.
                DecodeState.sequenceCounter = 0;
                do {
                    DecodeState.rightHalf = coded[DecodeState.sequenceCounter];
                    DecodeState.leftHalf = coded[DecodeState.sequenceCounter + 1];
                    // Two equal characters are each reduced by xorOffset instead of going through
                    // the grid.
                    if (DecodeState.rightHalf == DecodeState.leftHalf) {
                        decoded[DecodeState.sequenceCounter] = (char) (DecodeState.rightHalf - xorOffset);
                        decoded[DecodeState.sequenceCounter + 1] = (char) (DecodeState.leftHalf - xorOffset);
                    } else {
                        // Each character splits into a row (value / 6) and a column (value % 6).
                        DecodeState.rightWord = DecodeState.rightHalf / 6;
                        DecodeState.blockIndex = DecodeState.rightHalf % 6;
                        DecodeState.roundCounter = DecodeState.leftHalf / 6;
                        DecodeState.blockOffset = DecodeState.leftHalf % 6;
                        // When both share a column, ClampHelper.shift moves each row before
                        // lookup.
                        if (DecodeState.blockIndex == DecodeState.blockOffset) {
                            DecodeState.rightWord = MathHelper.ClampHelper.shift(DecodeState.rightWord, 6, 1, 6);
                            DecodeState.roundCounter = MathHelper.ClampHelper.shift(DecodeState.roundCounter, 6, 1, 6);
                            int first = (DecodeState.rightWord * 6) + DecodeState.blockIndex;
                            int second = (DecodeState.roundCounter * 6) + DecodeState.blockOffset;
                            decoded[DecodeState.sequenceCounter] = table[first];
                            decoded[DecodeState.sequenceCounter + 1] = table[second];
                        } else if (DecodeState.rightWord == DecodeState.roundCounter) {
                            DecodeState.blockIndex = MathHelper.ClampHelper.shift(DecodeState.blockIndex, 6, 1, 6);
                            DecodeState.blockOffset = MathHelper.ClampHelper.shift(DecodeState.blockOffset, 6, 1, 6);
                            int first = (DecodeState.rightWord * 6) + DecodeState.blockIndex;
                            int second = (DecodeState.roundCounter * 6) + DecodeState.blockOffset;
                            decoded[DecodeState.sequenceCounter] = table[first];
                            decoded[DecodeState.sequenceCounter + 1] = table[second];
                        } else {
                            // Otherwise the columns are exchanged: characters 7 (row 1, column 1)
                            // and 20 (row 3, column 2) read table[8] and table[19].
                            int first = (DecodeState.rightWord * 6) + DecodeState.blockOffset;
                            int second = (DecodeState.roundCounter * 6) + DecodeState.blockIndex;
                            decoded[DecodeState.sequenceCounter] = table[first];
                            decoded[DecodeState.sequenceCounter + 1] = table[second];
                        }
                    }
                    DecodeState.sequenceCounter += 2;
                } while (DecodeState.sequenceCounter < length);
            }
            return new String(decoded);
        }
    }
}
