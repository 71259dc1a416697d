/*
 * Builds one unit's settings record from a JSON object, with SettingsMapParser creating one per
 * member of a settings map. The constructor first derives three field-name keys through
 * decodeString, then reads two booleans and a string with the org.json opt getters, which fall
 * back to false or "" when a key is absent. decodeString turns a length, a shift byte and encoded
 * characters into a key using the static keyChars table, with scratch fields in DecodeState shared
 * under DecodeState.lock. Fields are read through the getters after construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

/**
 * Per-unit settings parsed from a JSON object.
 *
 * <p>{@code visible} and {@code clickable} default to {@code false} when absent.</p>
 */
public final class AdUnitSettings {
    /** Substitution table used by {@link #decodeString(int, byte, String)}. */
    public static char[] keyChars = {};

    public boolean visible;

    public boolean clickable;

    public String url;

    /**
     * Decodes an obfuscated string key with this class's {@link #keyChars} table.
     *
     * @param length character count of the decoded string
     * @param key    per-call shift byte
     * @param source encoded characters
     * @return decoded string
     */
    public static String decodeString(int length, byte key, String source) {
        char[] chars = source.toCharArray();
        // The loop keeps its position and pair halves in static DecodeState fields, so this lock,
        // also taken by AdUnitConfig.decodeString, stops concurrent decodes from overwriting each
        // other's scratch state.
        synchronized (DecodeState.lock) {
            char[] keyChars = AdUnitSettings.keyChars;
            char[] result = new char[length];
            // For an odd length such as 5, index 4 is only shifted by key, leaving pairs at
            // indexes 0-1 and 2-3 for the loop.
            if (length % 2 != 0) {
                length--;
                result[length] = (char)((int)chars[length] - key);
            }
            if (length > 1) {
                DecodeState.sequenceCounter = 0;
                while (DecodeState.sequenceCounter < length) {
                    DecodeState.rightHalf = chars[DecodeState.sequenceCounter];
                    DecodeState.leftHalf = chars[DecodeState.sequenceCounter + 1];
                    // A pair of equal characters skips the table: both are shifted by key alone.
                    if (DecodeState.rightHalf == DecodeState.leftHalf) {
                        result[DecodeState.sequenceCounter] = (char)((int)DecodeState.rightHalf - key);
                        result[DecodeState.sequenceCounter + 1] = (char)((int)DecodeState.leftHalf - key);
                    } else {
                        // Each character is split into a row (value / 4) and a column (value % 4)
                        // within the 4-column keyChars table.
                        DecodeState.rightWord = DecodeState.rightHalf / 4;
                        DecodeState.blockIndex = DecodeState.rightHalf % 4;
                        DecodeState.roundCounter = DecodeState.leftHalf / 4;
                        DecodeState.blockOffset = DecodeState.leftHalf % 4;
                        // Halves in the same column keep that column while both rows go through
                        // IndexWrap.wrap before lookup.
                        if (DecodeState.blockIndex == DecodeState.blockOffset) {
                            DecodeState.rightWord = CipherMath.IndexWrap.wrap(DecodeState.rightWord, 4, 1, 4);
                            DecodeState.roundCounter = CipherMath.IndexWrap.wrap(DecodeState.roundCounter, 4, 1, 4);
                            int rightIdx = DecodeState.rightWord * 4 + DecodeState.blockIndex;
                            int leftIdx = DecodeState.roundCounter * 4 + DecodeState.blockOffset;
                            result[DecodeState.sequenceCounter] = keyChars[rightIdx];
                            result[DecodeState.sequenceCounter + 1] = keyChars[leftIdx];
                        } else if (DecodeState.rightWord == DecodeState.roundCounter) {
                            // Halves in the same row keep the row while both columns go through
                            // IndexWrap.wrap.
                            DecodeState.blockIndex = CipherMath.IndexWrap.wrap(DecodeState.blockIndex, 4, 1, 4);
                            DecodeState.blockOffset = CipherMath.IndexWrap.wrap(DecodeState.blockOffset, 4, 1, 4);
                            int rightIdx = DecodeState.rightWord * 4 + DecodeState.blockIndex;
                            int leftIdx = DecodeState.roundCounter * 4 + DecodeState.blockOffset;
                            result[DecodeState.sequenceCounter] = keyChars[rightIdx];
                            result[DecodeState.sequenceCounter + 1] = keyChars[leftIdx];
                        } else {
                            // Otherwise the columns are swapped: for 9 (row 2, column 1) and 14
                            // (row 3, column 2), rightIdx is 2*4+2=10 and leftIdx is 3*4+1=13.
                            int rightIdx = DecodeState.rightWord * 4 + DecodeState.blockOffset;
                            int leftIdx = DecodeState.roundCounter * 4 + DecodeState.blockIndex;
                            result[DecodeState.sequenceCounter] = keyChars[rightIdx];
                            result[DecodeState.sequenceCounter + 1] = keyChars[leftIdx];
                        }
                    }
                    DecodeState.sequenceCounter += 2;
                }
            }
            return new String(result);
        }
    }

    /**
     * Constructs settings from a JSON object.
     *
     * @param container settings object
     */
    public AdUnitSettings(JSONObject container) {
        int charCount = TextUtils.getCapsMode("", 0, 0);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // The shift byte is 33 minus the sign (-1, 0 or 1) of the process's elapsed CPU time.
        byte visByte = (byte)(33 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
        String decodedVisible = decodeString(10 - charCount, visByte, "").intern();
        // optBoolean yields false when the key is missing or not a boolean, giving the documented
        // default.
        this.visible = container.optBoolean(decodedVisible);
        int clickCode = Color.argb(0, 0, 0, 0);
        int sizeSpec = View.MeasureSpec.getSize(0);
        byte clickByte = (byte)(54 - sizeSpec);
        String decodedClick = decodeString(9 - clickCode, clickByte, "").intern();
        this.clickable = container.optBoolean(decodedClick);
        int bits = ImageFormat.getBitsPerPixel(0);
        long urlCpuTime = android.os.Process.getElapsedCpuTime();
        byte urlByte = (byte)(7 - (urlCpuTime < 0L ? -1 : urlCpuTime == 0L ? 0 : 1));
        String decodedUrl = decodeString(bits + 7, urlByte, "").intern();
        // optString returns "" rather than null for a missing key, so JsonValueDecoder.intern
        // receives a non-null string here.
        String rawUrl = container.optString(decodedUrl);
        this.url = JsonValueDecoder.intern(rawUrl);
    }

    /** @return visible flag */
    public final boolean isVisible() {
        return this.visible;
    }

    /** @return clickable flag */
    public final boolean isClickable() {
        return this.clickable;
    }

    /** @return URL string */
    public final String getUrl() {
        return this.url;
    }
}
