/*
 * Holds five bridge settings read once from a JSONObject: four strings and one boolean, each
 * looked up under a key that unscramble builds during construction. The length and byte offset
 * passed to unscramble come from Android platform calls, and each key is interned before lookup.
 * The getters share the static counter and cursor fields across all instances, update them on
 * every call, and return their field or throw depending on the parity of those values. unscramble
 * keeps its loop state in DecodeState's static fields, so it runs under DecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class SdkConfig {
    public String title;
    public String description;
    public boolean active;
    public String label;
    public String subtitle;

    public SdkConfig(JSONObject bridgeConfig) {
        // A null config leaves every field at its default: null for the strings and false for
        // active.
        if (bridgeConfig != null) {
            this.title = bridgeConfig.optString(unscramble(7 - TextUtils.getCapsMode("", 0, 0), (byte) (16777263 + Color.rgb(0, 0, 0)), "").intern());
            this.subtitle = bridgeConfig.optString(unscramble((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6, (byte) (53 + TextUtils.getTrimmedLength("")), "").intern());
            int labelLength = 5 - (ViewConfiguration.getTouchSlop() >> 8);
            float maxVolume = AudioTrack.getMaxVolume();
            // The sign of the maximum audio volume becomes the byte offset: 1 when positive, 0
            // when zero, -1 otherwise.
            this.label = bridgeConfig.optString(unscramble(labelLength, (byte) (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern());
            this.description = bridgeConfig.optString(unscramble(7 - TextUtils.getTrimmedLength(""), (byte) (20 + (ViewConfiguration.getWindowTouchSlop() >> 8)), "").intern());
            // optBoolean yields false when the key is absent.
            this.active = bridgeConfig.optBoolean(unscramble(10 - TextUtils.getOffsetBefore("", 0), (byte) (88 + Color.green(0)), "").intern());
        }
    }

    // Each getter advances the shared counters; the branch on their parity guards the field read.
    public final String getTitle() {
        // The % 128 keeps the counters in 0..127, and the parity of sum decides between returning
        // the field and the throw below.
        int sum = cursor + 57;
        int value = sum % 128;
        counter = value;
        // With cursor 0, sum is 57 and odd, so the test yields 0 and the field is returned;
        // counter becomes 57 and cursor becomes 126.
        if ((sum % 2 == 0 ? 1 : 0) != 1) {
            String title = this.title;
            value += 69;
            cursor = value % 128;
            int parity = value % 2;
            return title;
        }
        try {
            // throw null raises a NullPointerException, which the catch rethrows unchanged to the
            // caller.
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getDescription() {
        int sum = counter + 93;
        int value = cursor = sum % 128;
        int parity = sum % 2;
        String description = this.description;
        int next = value + 17;
        counter = next % 128;
        // This returns when next is odd. For example, counter 1 gives sum 94 and cursor 94, then
        // next 111, so counter becomes 111 and the description is returned.
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return description;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isActive() {
        int sum = counter + 87;
        int value = cursor = sum % 128;
        // 41 is picked only for an odd sum, so the field is returned when sum is even.
        if ((sum % 2 != 0 ? 41 : 91) != 41) {
            boolean active = this.active;
            int next = value + 41;
            counter = next % 128;
            int parity = next % 2;
            return active;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getLabel() {
        int sum = counter + 103;
        int value = sum % 128;
        cursor = value;
        // 71 is picked only for an even sum, so the field is returned exactly then.
        if ((sum % 2 != 0 ? 69 : 71) == 71) {
            String label = this.label;
            value += 9;
            counter = value % 128;
            int parity = value % 2;
            return label;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getSubtitle() {
        // Both sums start from the same cursor value, so the second write to counter replaces the
        // first and cursor itself stays unchanged.
        int current = SdkConfig.cursor;
        int sum = current + 63;
        counter = sum % 128;
        int parity = sum % 2;
        String subtitle = this.subtitle;
        int next = current + 57;
        counter = next % 128;
        // The subtitle is returned when current + 57 is odd, which means when cursor is even.
        if ((next % 2 == 0 ? 74 : 2) == 2) {
            return subtitle;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * unscramble reads this array as a grid indexed by row * 5 + column. It starts empty.
     */
    public static char[] alphabet = {};
    /**
     * counter and cursor are shared by every instance, and the getters keep both in 0..127.
     */
    public static int counter = 1;
    public static int cursor;

    // Decodes a string pairwise through a 5x5 lookup grid in alphabet.
    public static String unscramble(int data_length, byte state_data, String init_string) {
        String valueOf;
        char[] str = init_string.toCharArray();
        // The lock keeps concurrent calls from interleaving the loop position and current pair
        // held in DecodeState's static fields.
        synchronized (DecodeState.lock) {
            char[] alphabet = SdkConfig.alphabet;
            char[] unscrambled = new char[data_length];
            int stateData = (state_data);
            int iDataLength = data_length;
            // With an odd length, the last character has no partner, so it is only shifted down by
            // state_data and the paired loop covers the rest.
            if (iDataLength % 2 != 0) {
                int iDataLength2 = iDataLength - 1;
                unscrambled[iDataLength2] = (char) (str[iDataLength2] - stateData);
                iDataLength = iDataLength2;
            }
            if (1 < iDataLength) {
                DecodeState.index = 0;
                while (DecodeState.index < iDataLength) {
                    DecodeState.rightHalf = str[DecodeState.index];
                    DecodeState.leftHalf = str[DecodeState.index + 1];
                    // An identical pair is shifted down by state_data instead of going through the
                    // grid.
                    if (DecodeState.rightHalf == DecodeState.leftHalf) {
                        unscrambled[DecodeState.index] = (char) (DecodeState.rightHalf - stateData);
                        unscrambled[DecodeState.index + 1] = (char) (DecodeState.leftHalf - stateData);
                    } else {
                        // Each character splits into a row (value / 5) and a column (value % 5).
                        // For example, 13 gives row 2, column 3.
                        DecodeState.rightWord = DecodeState.rightHalf / 5;
                        DecodeState.blockIndex = DecodeState.rightHalf % 5;
                        DecodeState.roundCounter = DecodeState.leftHalf / 5;
                        DecodeState.blockOffset = DecodeState.leftHalf % 5;
                        // When both characters share a column, their rows pass through
                        // MathHelper.ClampHelper.wrap and the column is kept.
                        if (DecodeState.blockIndex == DecodeState.blockOffset) {
                            DecodeState.rightWord = MathHelper.ClampHelper.wrap(DecodeState.rightWord, 5, 1, 5);
                            DecodeState.roundCounter = MathHelper.ClampHelper.wrap(DecodeState.roundCounter, 5, 1, 5);
                            int iLookup1 = (DecodeState.rightWord * 5) + DecodeState.blockIndex;
                            int iLookup2 = (DecodeState.roundCounter * 5) + DecodeState.blockOffset;
                            int position = DecodeState.index;
                            unscrambled[position] = alphabet[iLookup1];
                            unscrambled[position + 1] = alphabet[iLookup2];
                        } else if (DecodeState.rightWord == DecodeState.roundCounter) {
                            // When both characters share a row, their columns pass through wrap
                            // and the row is kept.
                            DecodeState.blockIndex = MathHelper.ClampHelper.wrap(DecodeState.blockIndex, 5, 1, 5);
                            DecodeState.blockOffset = MathHelper.ClampHelper.wrap(DecodeState.blockOffset, 5, 1, 5);
                            int iLookup12 = (DecodeState.rightWord * 5) + DecodeState.blockIndex;
                            int iLookup22 = (DecodeState.roundCounter * 5) + DecodeState.blockOffset;
                            int position = DecodeState.index;
                            unscrambled[position] = alphabet[iLookup12];
                            unscrambled[position + 1] = alphabet[iLookup22];
                        } else {
                            // When row and column both differ, each character keeps its row and
                            // takes the other's column, so (2,3) and (4,1) become (2,1) and (4,3).
                            int iLookup13 = (DecodeState.rightWord * 5) + DecodeState.blockOffset;
                            int iLookup23 = (DecodeState.roundCounter * 5) + DecodeState.blockIndex;
                            int position = DecodeState.index;
                            unscrambled[position] = alphabet[iLookup13];
                            unscrambled[position + 1] = alphabet[iLookup23];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            // The result has exactly data_length characters, including the unpaired last one when
            // the length is odd.
            valueOf = String.valueOf(unscrambled);
        }
        return valueOf;
    }
}
