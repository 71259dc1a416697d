/*
 * Fills 55 public static strings once, when the class is initialized, by passing each one's
 * parameters to one of two decoders and interning the result. decodeShifted adds a fixed amount to
 * each char, then rotates the array and can reverse it. decryptXor hands its input to
 * CharShuffler.shuffleChars, XORs everything after a four-char header, and drops the header. Both
 * decoders use static counters held on other classes (CipherStateC and CharShuffler) as loop
 * variables. They hold a lock for the whole decode so concurrent callers do not overwrite each
 * other's indices.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Declared final and never instantiated by the shown code; its only behaviour is the static
 * initializer and the two static decoders.
 */
public final class ConfigKeys {
    /**
     * Fields are public, non-final and written only in the static block below, so any class can
     * read or reassign them afterwards; the block's order of assignment does not matter because no
     * key depends on another.
     */
    public static String key1;
    public static String key2;
    public static String key4;
    public static String key3;
    public static String key5;
    public static String key6;
    public static String key7;
    public static String key8;
    public static String key9;
    public static String key10;
    public static String key11;
    public static String key12;
    public static String key13;
    public static String key14;
    public static String key15;
    public static String key16;
    public static String key17;
    public static String key18;
    public static String key19;
    public static String key20;
    public static String key21;
    public static String key22;
    public static String key23;
    public static String key24;
    public static String key25;
    public static String key26;
    public static String key27;
    public static String key28;
    public static String key29;
    public static String key30;
    public static String key31;
    public static String key32;
    public static String key33;
    public static String key34;
    public static String key35;
    public static String key36;
    public static String key37;
    public static String key38;
    public static String key39;
    public static String key40;
    public static String key41;
    public static String key42;
    public static String key43;
    public static String key44;
    public static String key45;
    public static String key46;
    public static String key47;
    public static String key48;
    public static String key49;
    public static String key50;
    public static String key51;
    public static String key52;
    public static String key53;
    public static String key54;
    public static String key55;

    static {
        // Each argument is an integer literal adjusted by the return value of a platform call, and
        // only the resulting integer reaches the decoder; changing either the literal or the call
        // changes what is decoded.
        key1 = decryptXor(ExpandableListView.getPackedPositionType(0L), "").intern();

        key2 = decryptXor(ViewConfiguration.getWindowTouchSlop() >> 8, "").intern();

        int key3Offset = ExpandableListView.getPackedPositionGroup(0L) + 268;
        int key3Rotation = TextUtils.indexOf("", '0', 0, 0) + 5;
        long key3Position = ExpandableListView.getPackedPositionForChild(0, 0);
        // The expression (x < 0 ? -1 : x == 0 ? 0 : 1) reduces a value to its sign, so the length
        // passed here is 4, 5 or 6 depending on the sign of key3Position.
        key3 = decodeShifted(key3Offset, "", false, key3Rotation,
                (key3Position < 0L ? -1 : key3Position == 0L ? 0 : 1) + 5).intern();

        int key4Offset = 262 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int key4Rotation = (android.os.Process.myPid() >> 22) + 4;
        // elapsedRealtime counts milliseconds since boot, so on a running device it is positive,
        // its sign is 1, and the length argument becomes 1 + 5 = 6.
        long key4Realtime = SystemClock.elapsedRealtime();
        key4 = decodeShifted(key4Offset, "", true, key4Rotation,
                (key4Realtime < 0L ? -1 : key4Realtime == 0L ? 0 : 1) + 5).intern();

        long key5Uptime = SystemClock.uptimeMillis();
        // Same sign trick applied to the offset: a positive uptime gives 258 - 1 = 257, so
        // decodeShifted adds 257 - 160 = 97 to each char.
        int key5Offset = 258 - (key5Uptime < 0L ? -1 : key5Uptime == 0L ? 0 : 1);
        int key5Rotation = Color.argb(0, 0, 0, 0) + 6;
        long key5Position = ExpandableListView.getPackedPositionForGroup(0);
        key5 = decodeShifted(key5Offset, "", false, key5Rotation,
                6 - (key5Position < 0L ? -1 : key5Position == 0L ? 0 : 1)).intern();

        key6 = decryptXor(View.MeasureSpec.getMode(0), "").intern();

        key7 = decryptXor(TextUtils.indexOf("", "", 0), "").intern();

        float key8MinVolume = AudioTrack.getMinVolume();
        // Float values are reduced to a sign the same way; AudioTrack.getMinVolume is 0.0, so the
        // mask passed here is 0.
        key8 = decryptXor(key8MinVolume > 0.0F ? 1 : key8MinVolume == 0.0F ? 0 : -1, "").intern();

        key9 = decryptXor(ViewConfiguration.getScrollBarFadeDuration() >> 16, "").intern();

        key10 = decryptXor(-1 - android.os.Process.getGidForName(""), "").intern();

        key11 = decryptXor(KeyEvent.keyCodeFromString(""), "").intern();

        int key12Offset = TextUtils.indexOf("", '0', 0, 0) + 266;
        long key12Uptime = SystemClock.uptimeMillis();
        // Rotation and length come from separate calls, so they can differ; decodeShifted needs
        // rotation no larger than length, or its arraycopy bounds fail.
        key12 = decodeShifted(key12Offset, "", false,
                9 - (key12Uptime < 0L ? -1 : key12Uptime == 0L ? 0 : 1),
                TextUtils.getOffsetBefore("", 0) + 10).intern();

        float key13Fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key13 = decodeShifted((key13Fraction > 0.0F ? 1 : key13Fraction == 0.0F ? 0 : -1) + 264,
                "", true, 4 - View.resolveSize(0, 0), 5 - KeyEvent.normalizeMetaState(0)).intern();

        int key14Offset = (android.os.Process.myPid() >> 22) + 267;
        float key14MaxVolume = AudioTrack.getMaxVolume();
        // Color.rgb(0, 0, 0) packs full alpha into 0xFF000000, which is -16777216 as an int, so
        // the length is -16777211 + 16777216 = 5; with getMaxVolume at 1.0 the rotation is 1 + 4 =
        // 5.
        key14 = decodeShifted(key14Offset, "", false,
                (key14MaxVolume > 0.0F ? 1 : key14MaxVolume == 0.0F ? 0 : -1) + 4,
                -16777211 - Color.rgb(0, 0, 0)).intern();

        key15 = decryptXor(View.combineMeasuredStates(0, 0), "").intern();

        key16 = decryptXor(-1 - TextUtils.lastIndexOf("", '0'), "").intern();

        long key17CpuTime = android.os.Process.getElapsedCpuTime();
        key17 = decodeShifted(264 - (key17CpuTime < 0L ? -1 : key17CpuTime == 0L ? 0 : 1),
                "", true, KeyEvent.normalizeMetaState(0) + 1,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8).intern();

        key18 = decodeShifted(263 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", false,
                ExpandableListView.getPackedPositionGroup(0L) + 6, Color.argb(0, 0, 0, 0) + 8).intern();

        key19 = decryptXor(View.combineMeasuredStates(0, 0), "").intern();

        key20 = decryptXor(ViewConfiguration.getMinimumFlingVelocity() >> 16, "").intern();

        key21 = decodeShifted(263 - TextUtils.getOffsetBefore("", 0), "", false,
                TextUtils.indexOf("", '0') + 6, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6).intern();

        key22 = decodeShifted(267 - ExpandableListView.getPackedPositionGroup(0L), "", false,
                6 - View.getDefaultSize(0, 0), TextUtils.lastIndexOf("", '0', 0) + 8).intern();

        key23 = decodeShifted(TextUtils.getTrimmedLength("") + 267, "", false,
                (android.os.Process.myPid() >> 22) + 1, 7 - ExpandableListView.getPackedPositionGroup(0L)).intern();

        key24 = decodeShifted((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 271, "",
                true, Color.blue(0) + 4, Color.blue(0) + 7).intern();

        key25 = decryptXor(ViewConfiguration.getScrollBarFadeDuration() >> 16, "").intern();

        key26 = decryptXor(KeyEvent.getDeadChar(0, 0), "").intern();

        int key27Offset = 269 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long key27Position = ExpandableListView.getPackedPositionForGroup(0);
        key27 = decodeShifted(key27Offset, "", false,
                6 - (key27Position < 0L ? -1 : key27Position == 0L ? 0 : 1),
                5 - TextUtils.indexOf("", '0', 0)).intern();

        // Casting to byte keeps only the low eight bits of the meta-state mask before the
        // addition, so the mask depends on those bits alone.
        key28 = decryptXor((byte) KeyEvent.getModifierMetaStateMask() + 1, "").intern();

        key29 = decryptXor(KeyEvent.normalizeMetaState(0), "").intern();

        key30 = decodeShifted(View.getDefaultSize(0, 0) + 266, "", true,
                4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 5).intern();

        int key31Offset = 266 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int key31Rotation = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long key31CpuTime = android.os.Process.getElapsedCpuTime();
        key31 = decodeShifted(key31Offset, "", true, key31Rotation,
                6 - (key31CpuTime < 0L ? -1 : key31CpuTime == 0L ? 0 : 1)).intern();

        key32 = decodeShifted(TextUtils.lastIndexOf("", '0', 0, 0) + 261, "", true, View.getDefaultSize(0, 0) + 2,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 4).intern();

        long key33Position = ExpandableListView.getPackedPositionForChild(0, 0);
        // A sign value s gives -1 - s, so the possible masks are 0, -1 and -2.
        key33 = decryptXor(-1 - (key33Position < 0L ? -1 : key33Position == 0L ? 0 : 1), "").intern();

        int key34Offset = Drawable.resolveOpacity(0, 0) + 268;
        int key34Rotation = 1 - TextUtils.indexOf("", "", 0, 0);
        float key34Fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key34 = decodeShifted(key34Offset, "", true, key34Rotation,
                (key34Fraction > 0.0F ? 1 : key34Fraction == 0.0F ? 0 : -1) + 4).intern();

        int key35Offset = android.os.Process.getGidForName("") + 269;
        long key35Position = ExpandableListView.getPackedPositionForChild(0, 0);
        key35 = decodeShifted(key35Offset, "", true,
                (key35Position < 0L ? -1 : key35Position == 0L ? 0 : 1) + 9,
                8 - (android.os.Process.myPid() >> 22)).intern();

        key36 = decodeShifted(TextUtils.indexOf("", '0') + 267, "", true,
                8 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 8)
                .intern();

        key37 = decryptXor(ViewConfiguration.getEdgeSlop() >> 16, "").intern();

        float key38MinVolume = AudioTrack.getMinVolume();
        key38 = decodeShifted(261 - (key38MinVolume > 0.0F ? 1 : key38MinVolume == 0.0F ? 0 : -1),
                "", false,
                (ViewConfiguration.getEdgeSlop() >> 16) + 1, 13 - View.MeasureSpec.getSize(0)).intern();

        float key39Length = PointF.length(0.0F, 0.0F);
        key39 = decodeShifted(256 - (key39Length > 0.0F ? 1 : key39Length == 0.0F ? 0 : -1),
                "", false,
                TextUtils.getCapsMode("", 0, 0) + 10, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10)
                .intern();

        key40 = decryptXor(ImageFormat.getBitsPerPixel(0) + 1, "").intern();

        key41 = decodeShifted(254 - TextUtils.indexOf("", '0'), "",
                false, 3 - (android.os.Process.myPid() >> 22), 11 - Color.red(0)).intern();

        key42 = decodeShifted(Drawable.resolveOpacity(0, 0) + 258, "", false,
                TextUtils.getCapsMode("", 0, 0) + 4, 11 - TextUtils.indexOf("", "", 0, 0)).intern();

        key43 = decryptXor(ImageFormat.getBitsPerPixel(0) + 1, "").intern();

        int key44Offset = 258 - android.os.Process.getGidForName("");
        int key44Rotation = TextUtils.getCapsMode("", 0, 0) + 2;
        long key44Position = ExpandableListView.getPackedPositionForChild(0, 0);
        key44 = decodeShifted(key44Offset, "", false, key44Rotation,
                (key44Position < 0L ? -1 : key44Position == 0L ? 0 : 1) + 14).intern();

        key45 = decodeShifted(257 - (android.os.Process.myTid() >> 22), "", false,
                TextUtils.indexOf("", "", 0, 0) + 5, (byte) KeyEvent.getModifierMetaStateMask() + 15).intern();

        key46 = decryptXor(android.os.Process.myPid() >> 22, "").intern();

        key47 = decryptXor(Color.green(0), "").intern();

        float key48Value = TypedValue.complexToFloat(0);
        key48 = decryptXor(key48Value > 0.0F ? 1 : key48Value == 0.0F ? 0 : -1, "").intern();

        int key49Offset = TextUtils.indexOf("", '0') + 273;
        int key49Rotation = -(byte) KeyEvent.getModifierMetaStateMask();
        float key49MinVolume = AudioTrack.getMinVolume();
        key49 = decodeShifted(key49Offset, "", true, key49Rotation,
                (key49MinVolume > 0.0F ? 1 : key49MinVolume == 0.0F ? 0 : -1) + 3).intern();

        key50 = decodeShifted(270 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", true, Color.blue(0) + 3,
                android.os.Process.getGidForName("") + 4).intern();

        key51 = decodeShifted(261 - (KeyEvent.getMaxKeyCode() >> 16), "", true,
                3 - (ViewConfiguration.getTapTimeout() >> 16), 14 - View.resolveSizeAndState(0, 0, 0)).intern();

        key52 = decodeShifted(259 - View.MeasureSpec.getMode(0), "", false,
                TextUtils.getCapsMode("", 0, 0) + 5, View.getDefaultSize(0, 0) + 8).intern();

        key53 = decodeShifted((android.os.Process.myTid() >> 22) + 271, "", false,
                3 - (android.os.Process.myPid() >> 22), 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();

        key54 = decryptXor(ViewConfiguration.getKeyRepeatDelay() >> 16, "").intern();

        float key55Value = TypedValue.complexToFloat(0);
        int key55Offset = 267 - (key55Value > 0.0F ? 1 : key55Value == 0.0F ? 0 : -1);
        int key55Rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
        float key55Fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key55 = decodeShifted(key55Offset, "", false, key55Rotation,
                4 - (key55Fraction > 0.0F ? 1 : key55Fraction == 0.0F ? 0 : -1)).intern();
    }

    // Shifts each char by (offset - 160), rotates the result left by rotation and optionally reverses it.
    public static String decodeShifted(int offset, String str, boolean reverse, int rotation, int length) {
        // The chars are copied out before the lock is taken because they do not depend on shared
        // state; str must hold at least length chars, since the loop reads chars[i] for every i
        // below length.
        int sourceLength = str.length();
        char[] chars = new char[sourceLength];
        str.getChars(0, sourceLength, chars, 0);
        Object obj = CipherStateC.lock;
        // CipherStateC.sequenceA, sequenceB and sequenceC are static and serve as loop index and
        // scratch, so the whole decode must hold this lock; two unsynchronized callers would
        // advance each other's index.
        synchronized (obj) {
            char[] shifted = new char[length];
            CipherStateC.sequenceB = 0;
            while (CipherStateC.sequenceB < length) {
                CipherStateC.sequenceC = chars[CipherStateC.sequenceB];
                // Each output char is the input char plus offset minus 160, truncated to 16 bits;
                // with offset 268, 'A' (65) becomes 65 + 108 = 173.
                shifted[CipherStateC.sequenceB] =
                        (char) ((CipherStateC.sequenceC + offset) - 160);
                ++CipherStateC.sequenceB;
            }
            // A rotation of zero or less leaves the shifted array as it is; positive values must
            // not exceed length, or the arraycopy counts go negative.
            if (rotation > 0) {
                CipherStateC.sequenceA = rotation;
                char[] copy = new char[length];
                // A full copy is needed because the two arraycopy calls below write into shifted
                // while reading from it; copying in place would overwrite chars not yet moved.
                System.arraycopy(shifted, 0, copy, 0, length);
                // The first rotation chars move to the tail; with length 5 and rotation 2,
                // [a,b,c,d,e] puts a,b at indices 3 and 4.
                System.arraycopy(copy, 0, shifted, length - CipherStateC.sequenceA,
                        CipherStateC.sequenceA);
                // The remaining length - rotation chars move to the front, completing the left
                // rotation: [a,b,c,d,e] becomes [c,d,e,a,b].
                System.arraycopy(copy, CipherStateC.sequenceA,
                        shifted, 0, length - CipherStateC.sequenceA);
            }
            // Reversing needs a separate array because reading and writing the same one would
            // mirror chars already swapped; without reverse the rotated array is returned
            // directly.
            char[] result = reverse ? new char[length] : shifted;
            if (reverse) {
                CipherStateC.sequenceB = 0;
                while (CipherStateC.sequenceB < length) {
                    // Index i takes the char at length - 1 - i, so [c,d,e,a,b] reversed is
                    // [b,a,e,d,c].
                    result[CipherStateC.sequenceB] = shifted[(length - CipherStateC.sequenceB) - 1];
                    ++CipherStateC.sequenceB;
                }
            }
            // A new String is built from the array, so later reuse of these local arrays cannot
            // change the returned value.
            return new String(result);
        }
    }

    // XORs every char after the 4-char header with a header char and a keyed position value.
    public static String decryptXor(final int mask, final String s) {
        final char[] decoded = s.toCharArray();
        // CharShuffler's static sShuffleLength and sShuffleIndex act as the loop counter and
        // position offset, so the lock must cover both the shuffle and the XOR loop.
        synchronized (CharShuffler.sLock) {
            // The constant key and mask are passed to shuffleChars, and its returned array, not
            // decoded, is what the loop edits; the shown code relies only on it having at least
            // four chars for the result slice.
            final char[] value = CharShuffler.shuffleChars(-1382021811606257592L, decoded, mask);
            // The loop starts at 4, so the first four chars are never modified and remain a fixed
            // header that every later position reads from.
            CharShuffler.sShuffleLength = 4;
            while (CharShuffler.sShuffleLength < value.length) {
                // sShuffleIndex counts from zero at the first char after the header, so position 6
                // uses index 2.
                CharShuffler.sShuffleIndex = CharShuffler.sShuffleLength - 4;
                // Position i is XORed with header char i % 4 and with i - 4 times the key; the
                // product can overflow a long, and the cast keeps only its low 16 bits. For i = 6
                // the header char is value[2] and the factor is 2.
                value[CharShuffler.sShuffleLength] = (char) (value[CharShuffler.sShuffleLength] ^
                        value[CharShuffler.sShuffleLength % 4] ^ CharShuffler.sShuffleIndex * -1382021811606257592L);
                ++CharShuffler.sShuffleLength;
            }
            // The header is dropped; an input of four or fewer chars gives no loop passes, and if
            // shuffleChars returns fewer than four chars the negative count throws.
            return new String(value, 4, value.length - 4);
        }
    }
}
