/*
 * Reads individual settings from the ConfigStore attached at construction. The two boolean flags
 * come from getSettings() with keys produced by decryptString and a default of true; the int and
 * string-list values read the store's settings JSON directly with keys from
 * ConfigStore.decodeChars; the version and names pass straight through from the store.
 * decryptString builds a key of a requested length from an encoded string and the static keyChars
 * table, keeping its working values in CipherState statics guarded by CipherState.lock. Static
 * sequence counters are advanced on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONObject;

public final class SettingsReader extends BaseSession {
    /**
     * Static counters advanced modulo 128 on each getter call; several getters branch on their
     * parity.
     */
    public static int sequenceIndex;
    public static int sequenceSeed = 1;
    /**
     * Lookup table that decryptString indexes at row * 2 + column positions; it is read under
     * CipherState.lock.
     */
    public static char[] keyChars = {};

    /**
     * A missing key gives true, so the flag is on unless the settings hold an explicit false.
     */
    public final boolean isLogEnabled() {
        int next = sequenceIndex + 111;
        sequenceSeed = next % 128;
        int parity = next % 2;
        boolean enabled = getSettings()
                .optBoolean(decryptString(ExpandableListView.getPackedPositionType(0L) + 4,
                (byte) (7 - ExpandableListView.getPackedPositionChild(0L)), "").intern(), true);
        int after = sequenceIndex + 71;
        sequenceSeed = after % 128;
        int afterParity = after % 2;
        return enabled;
    }

    /**
     * Attaches the store that every getter below reads through getConfigStore().
     */
    public SettingsReader(ConfigStore store) {
        attachStore(store);
    }

    /**
     * Returns the store's version number unchanged.
     */
    public final int getCount() {
        int next = sequenceIndex + 75;
        sequenceSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            int count = getConfigStore().getVersion();
            int after = sequenceIndex + 45;
            sequenceSeed = after % 128;
            int afterParity = after % 2;
            return count;
        }
        getConfigStore().getVersion();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the list from getNames() as the store gives it; no filtering or copying happens
     * here.
     */
    public final List<String> getEntries() {
        int next = sequenceSeed + 77;
        sequenceIndex = next % 128;
        List<String> entries;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            entries = getConfigStore().getNames();
            try {
                int fault = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            entries = getConfigStore().getNames();
        }
        int after = sequenceIndex + 69;
        sequenceSeed = after % 128;
        if ((after % 2 == 0 ? 51 : 17) != 17) {
            try {
                int fault = 30 / 0;
                return entries;
            } catch (Throwable e) {
                throw e;
            }
        }
        return entries;
    }

    /**
     * The key and default depend on the parity of ConfigStore.sequenceSeed + 21: with sequenceSeed
     * 0 the sum 21 is odd, giving default 51, while an even sum gives default 7. The value comes
     * straight from store.settings, not from getSettings().
     */
    public final int getIntSetting() {
        int next = sequenceIndex + 125;
        sequenceSeed = next % 128;
        int parity = next % 2;
        ConfigStore store = getConfigStore();
        int storeNext = ConfigStore.sequenceSeed + 21;
        ConfigStore.sequenceIndex = storeNext % 128;
        int branch = storeNext % 2 != 0 ? 43 : 26;
        int zero = 0;
        JSONObject settings = store.settings;
        String key;
        int fallback;
        if (branch != 26) {
            int keyOffset = TextUtils.getCapsMode("", 1, 0) + 72;
            char seed = (char) (ViewConfiguration.getLongPressTimeout() / 75);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            key = ConfigStore.decodeChars(seed, keyOffset,
                    5 << (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1)).intern();
            fallback = 51;
        } else {
            int keyOffset = 64 - TextUtils.getCapsMode("", 0, 0);
            char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            key = ConfigStore.decodeChars(seed, keyOffset,
                    5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern();
            fallback = 7;
        }
        // optInt returns the chosen default when the key is missing or its value is not numeric.
        int value = settings.optInt(key, fallback);
        int after = sequenceIndex + 73;
        sequenceSeed = after % 128;
        if ((after % 2 != 0 ? 1 : zero) == 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads a string list from the store's settings JSON under a decoded key, passing store.keys
     * as the third argument to JsonUtils.getStringList.
     */
    public final List<String> getStringList() {
        int next = sequenceSeed + 91;
        sequenceIndex = next % 128;
        int parity = next % 2;
        ConfigStore store = getConfigStore();
        int storeNext = ConfigStore.sequenceIndex + 115;
        ConfigStore.sequenceSeed = storeNext % 128;
        int storeParity = storeNext % 2;
        JSONObject settings = store.settings;
        int keyOffset = 60 - android.os.Process.getGidForName("");
        List<String> list = JsonUtils.getStringList(settings,
                ConfigStore.decodeChars((char) View.resolveSize(0, 0), keyOffset,
                View.resolveSizeAndState(0, 0, 0) + 3).intern(), store.keys);
        int after = ConfigStore.sequenceSeed + 25;
        ConfigStore.sequenceIndex = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            int tail = sequenceSeed + 125;
            sequenceIndex = tail % 128;
            int tailParity = tail % 2;
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same pattern as isLogEnabled with its own decoded key; an absent value yields true.
     */
    public final boolean isAutoEnabled() {
        int next = sequenceSeed + 61;
        sequenceIndex = next % 128;
        int parity = next % 2;
        boolean enabled = getSettings()
                .optBoolean(decryptString(Drawable.resolveOpacity(0, 0) + 4,
                (byte) (102 - ExpandableListView.getPackedPositionType(0L)), "").intern(), true);
        int after = sequenceSeed + 41;
        sequenceIndex = after % 128;
        int afterParity = after % 2;
        return enabled;
    }

    // Decodes an obfuscated key by swapping character pairs through the key table.
    public static String decryptString(int length, byte shift, String encoded) {
        // The output has exactly length chars regardless of the encoded string's length, so
        // encoded must hold at least that many chars.
        char[] source = encoded.toCharArray();
        String result;
        // CipherState keeps the loop counter and per-pair values in static fields, so the lock
        // stops concurrent calls from mixing them.
        synchronized (CipherState.lock) {
            char[] key = SettingsReader.keyChars;
            char[] output = new char[length];
            // An odd length decodes its last char alone by subtracting shift, then pairs cover the
            // rest; length 5 gives pairs (0,1) and (2,3) plus char 4 alone.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            // A remaining length of 0 or 1 leaves no pairs to process.
            if (length > 1) {
                CipherState.sequenceCounter = 0;
                while (true) {
                    int position = CipherState.sequenceCounter;
                    if (position >= length) {
                        break;
                    }
                    CipherState.rightHalf = source[position];
                    CipherState.leftHalf = source[CipherState.sequenceCounter + 1];
                    // Two equal chars are each just shifted down by shift, with no table lookup.
                    if (CipherState.rightHalf == CipherState.leftHalf) {
                        output[CipherState.sequenceCounter] = (char) (CipherState.rightHalf - shift);
                        output[CipherState.sequenceCounter + 1] = (char) (CipherState.leftHalf - shift);
                    } else {
                        // Otherwise each char c is split into row c / 2 and column c % 2 for
                        // lookup in keyChars.
                        CipherState.rightWord = CipherState.rightHalf / 2;
                        CipherState.blockIndex = CipherState.rightHalf % 2;
                        CipherState.roundCounter = CipherState.leftHalf / 2;
                        CipherState.blockOffset = CipherState.leftHalf % 2;
                        // Same column: both rows pass through clamp before lookup, and each keeps
                        // its own column.
                        if (CipherState.blockIndex == CipherState.blockOffset) {
                            CipherState.rightWord = MathHelper.ClampHelper.clamp(CipherState.rightWord, 2, 1, 2);
                            CipherState.roundCounter = MathHelper.ClampHelper.clamp(CipherState.roundCounter, 2, 1, 2);
                            int first = CipherState.rightWord * 2 + CipherState.blockIndex;
                            int second = CipherState.roundCounter * 2 + CipherState.blockOffset;
                            int target = CipherState.sequenceCounter;
                            output[target] = key[first];
                            output[target + 1] = key[second];
                        } else if (CipherState.rightWord == CipherState.roundCounter) {
                            // Same row: both columns pass through clamp instead, and the rows are
                            // kept.
                            CipherState.blockIndex = MathHelper.ClampHelper.clamp(CipherState.blockIndex, 2, 1, 2);
                            CipherState.blockOffset = MathHelper.ClampHelper.clamp(CipherState.blockOffset, 2, 1, 2);
                            int first = CipherState.rightWord * 2 + CipherState.blockIndex;
                            int second = CipherState.roundCounter * 2 + CipherState.blockOffset;
                            int target = CipherState.sequenceCounter;
                            output[target] = key[first];
                            output[target + 1] = key[second];
                        } else {
                            // Different row and column: each char takes the other's column, e.g.
                            // chars 6 and 9 (row 3 column 0, row 4 column 1) read key[7] and
                            // key[8].
                            int first = CipherState.rightWord * 2 + CipherState.blockOffset;
                            int second = CipherState.roundCounter * 2 + CipherState.blockIndex;
                            int target = CipherState.sequenceCounter;
                            output[target] = key[first];
                            output[target + 1] = key[second];
                        }
                    }
                    // Advances by two because each step writes a pair.
                    CipherState.sequenceCounter += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }
}
