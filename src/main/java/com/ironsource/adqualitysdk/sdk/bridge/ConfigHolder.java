/*
 * Holds a JSON configuration and answers typed lookups against it, building every lookup key at
 * runtime with two decoders: decodeSquare maps character pairs through the coreKeys table laid out
 * as a 6x6 grid, and decodeXor XORs mostKeys entries with a position-dependent mask and a key
 * character. The constructor fills keys and keyNames and seeds fallbackJson with one entry per
 * name. requestConfig obtains a string from an EventStore and hands it to parseConfig, which
 * replaces primaryJson when it parses. The getters then read primaryJson, and getSection falls
 * back to fallbackJson. Every public instance method updates the shared static counters
 * lastCounter and currentCounter, and the parity of their sums picks a branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigHolder {

    /**
     * lastCounter and currentCounter are kept in 0..127 by the % 128 updates; methods add a
     * constant to one and store the result mod 128 in the other, and the odd or even sum decides
     * which branch runs.
     */
    public static int lastCounter;
    public static int currentCounter = 1;
    /**
     * decodeXor reads mostKeys[offset] through mostKeys[offset + length - 1], so the array must be
     * that long for each call; coreKeys is indexed as row * 6 + column by decodeSquare.
     */
    public static char[] mostKeys = {};
    public static char[] coreKeys = {};
    /**
     * Built with Arrays.asList, so the list has a fixed size of three and add or remove throws
     * UnsupportedOperationException.
     */
    public final List<String> keys;
    /**
     * The same list instance is passed to JsonUtils.getStringList on every getNames call, while
     * getSectionKeys and getAllNames pass a new ArrayList each time.
     */
    public final ArrayList resultList;
    public final List<String> keyNames;
    /**
     * Set to an empty object in the constructor and replaced in parseConfig only after a string
     * parses without JSONException.
     */
    public JSONObject primaryJson;
    /**
     * Receives one entry per name in keyNames, all with the same decoded value; getSection returns
     * it when primaryJson has no object under the section key.
     */
    public JSONObject fallbackJson;

    // Decodes a string pairwise through a 6x6 substitution square.
    public static String decodeSquare(int length, byte shift, String encoded) {
        // encoded must hold at least length characters, because characters are read by index up to
        // length - 1.
        char[] source = encoded.toCharArray();
        String result;
        // The loop keeps its index, rows and columns in static PairState fields, so the lock stops
        // two concurrent calls from overwriting each other's position mid-decode.
        synchronized (PairState.lock) {
            char[] table = ConfigHolder.coreKeys;
            char[] decoded = new char[length];
            // An odd length leaves the last character unpaired; it is shifted down on its own and
            // the pair loop covers only the even prefix, e.g. length 5 decodes index 4 here and
            // then pairs (0,1) and (2,3).
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            // Lengths 0 and 1 skip the pair loop, so 0 yields an empty string and 1 yields only
            // the shifted single character.
            if (length > 1) {
                PairState.index = 0;
                while (true) {
                    int index = PairState.index;
                    if (index >= length) {
                        break;
                    }
                    PairState.first = source[index];
                    PairState.second = source[PairState.index + 1];
                    // A pair of identical characters cannot be placed as two distinct grid cells,
                    // so both are just shifted down by shift.
                    if (PairState.first == PairState.second) {
                        decoded[PairState.index] = (char) (PairState.first - shift);
                        decoded[PairState.index + 1] = (char) (PairState.second - shift);
                    } else {
                        // Each character code is split into a grid row (code / 6) and column (code
                        // % 6); e.g. code 15 is row 2, column 3.
                        PairState.row1 = PairState.first / 6;
                        PairState.col1 = PairState.first % 6;
                        PairState.row2 = PairState.second / 6;
                        PairState.col2 = PairState.second % 6;
                        // When both characters share a column, both rows go through
                        // ClampHelper.Cyclic.wrap with grid size 6 before the table lookup.
                        if (PairState.col1 == PairState.col2) {
                            PairState.row1 = ClampHelper.Cyclic.wrap(PairState.row1, 6, 1, 6);
                            PairState.row2 = ClampHelper.Cyclic.wrap(PairState.row2, 6, 1, 6);
                            int firstCell = PairState.row1 * 6 + PairState.col1;
                            int secondCell = PairState.row2 * 6 + PairState.col2;
                            int position = PairState.index;
                            decoded[position] = table[firstCell];
                            decoded[position + 1] = table[secondCell];
                        } else if (PairState.row1 == PairState.row2) {
                            PairState.col1 = ClampHelper.Cyclic.wrap(PairState.col1, 6, 1, 6);
                            PairState.col2 = ClampHelper.Cyclic.wrap(PairState.col2, 6, 1, 6);
                            int firstCell = PairState.row1 * 6 + PairState.col1;
                            int secondCell = PairState.row2 * 6 + PairState.col2;
                            int position = PairState.index;
                            decoded[position] = table[firstCell];
                            decoded[position + 1] = table[secondCell];
                        } else {
                            // Otherwise each character takes the other's column in its own row,
                            // e.g. 8 (row 1, column 2) and 15 (row 2, column 3) read table cells 9
                            // and 14.
                            int firstCell = PairState.row1 * 6 + PairState.col2;
                            int secondCell = PairState.row2 * 6 + PairState.col1;
                            int position = PairState.index;
                            decoded[position] = table[firstCell];
                            decoded[position + 1] = table[secondCell];
                        }
                    }
                    PairState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Several arguments subtract or add platform values shifted right by 16 or more; for any
     * result below 65536 the shifted part is 0, e.g. the shift for idKeys[1] is 60 for any tap
     * timeout below that bound.
     */
    public ConfigHolder() {
        String[] idKeys = new String[3];
        // getMirror returns the character itself when it has no mirror form, which is the case for
        // '0', so the offset is 0.
        int mirrorOffset = AndroidCharacter.getMirror('0') - 48;
        idKeys[0] = decodeXor((char) (ImageFormat.getBitsPerPixel(0) + 1), mirrorOffset,
                TextUtils.indexOf("", '0') + 21).intern();
        idKeys[1] = decodeSquare(15 - (ViewConfiguration.getEdgeSlop() >> 16),
                (byte) (60 - (ViewConfiguration.getTapTimeout() >> 16)), "").intern();
        idKeys[2] = "";
        keys = Arrays.asList(idKeys);
        resultList = new ArrayList<>();
        String[] names = new String[4];
        int firstLength = 37 - TextUtils.indexOf("", "", 0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        names[0] = decodeSquare(firstLength,
                (byte) (55 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), "")
                .intern();
        int secondOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
        char secondKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        names[1] = decodeXor(secondKey, secondOffset,
                41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
        int thirdLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 44;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        names[2] = decodeSquare(thirdLength,
                (byte) (117 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "")
                .intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        names[3] = decodeSquare(48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (byte) (14 - TextUtils.lastIndexOf("", '0', 0)), "")
                .intern();
        this.keyNames = Arrays.asList(names);
        int offsetA = Color.argb(0, 0, 0, 0) + 61;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodeXor((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), offsetA,
                3 - TextUtils.getTrimmedLength("")).intern();
        int offsetB = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64;
        char keyB = (char) (android.os.Process.myPid() >> 22);
        long uptimeMillis = SystemClock.uptimeMillis();
        decodeXor(keyB, offsetB, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3).intern();
        decodeSquare(3 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) (KeyEvent.getDeadChar(0, 0) + 11), "")
                .intern();
        decodeSquare(Color.green(0) + 4, (byte) (TextUtils.indexOf("", '0') + 89), "").intern();
        int offsetC = 68 - TextUtils.indexOf("", "", 0, 0);
        decodeXor((char) (51868 - (KeyEvent.getMaxKeyCode() >> 16)), offsetC,
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 3).intern();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int offsetD = 71 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodeXor((char) (62662 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)), offsetD,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2).intern();
        int offsetE = 73 - (byte) KeyEvent.getModifierMetaStateMask();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodeXor((char) (27652 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), offsetE,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4).intern();
        primaryJson = new JSONObject();
        this.fallbackJson = new JSONObject();
        // JSONException is caught outside the loop, so a failed put stops it and leaves earlier
        // names in fallbackJson.
        try {
            for (String name : this.keyNames) {
                JSONObject fallback = this.fallbackJson;
                int valueOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 78;
                fallback.put(name,
                        decodeXor((char) (ExpandableListView.getPackedPositionGroup(0L) + 33886), valueOffset,
                        AndroidCharacter.getMirror('0') - 46).intern());
            }
        } catch (JSONException ignored) {
        }
    }

    // Decodes a string by XOR-ing the key table with a position-dependent mask.
    public static String decodeXor(char key, int offset, int length) {
        // The loop position lives in the static Ka.index, so the lock keeps concurrent calls from
        // sharing one position.
        synchronized (Ka.dataLock) {
            char[] decoded = new char[length];
            Ka.index = 0;
            while (true) {
                int index = Ka.index;
                if (index >= length) {
                    return new String(decoded);
                }
                // Each output character is mostKeys[offset + index] XOR (index * constant) XOR
                // key, truncated to 16 bits; at index 0 the mask is 0, so the first character is
                // just mostKeys[offset] ^ key.
                decoded[index] = (char) (int) (mostKeys[offset + index] ^ index * 7013679511117457145L ^ key);
                index++;
                Ka.index = index;
            }
        }
    }

    public final void requestConfig(EventStore cache) {
        ConfigHolder holder = this;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Two keys are decoded and passed to cache.requestValue together with a callback; the
        // string requestValue returns is parsed at once, and any later value delivered to onValue
        // goes through parseConfig as well.
        parseConfig(cache.requestValue(decodeSquare(10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (byte) (TextUtils.getCapsMode("", 0, 0) + 32), "").intern(),
                decodeSquare((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3,
                (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 4), "").intern(), new StringCallback() {
            @Override
            public final void onValue(String value) {
                ConfigHolder target = holder;
                int before = ConfigHolder.lastCounter + 45;
                ConfigHolder.currentCounter = before % 128;
                int beforeParity = before % 2;
                target.parseConfig(value);
                int after = ConfigHolder.lastCounter + 29;
                ConfigHolder.currentCounter = after % 128;
                int afterParity = after % 2;
            }
        }));
        // The early return happens only when currentCounter + 59 is odd; with currentCounter at
        // its initial 1, counter is 60, even, so the method does not take that return.
        int counter = ConfigHolder.currentCounter + 59;
        lastCounter = counter % 128;
        if ((counter % 2 != 0 ? 99 : 39) != 99) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final List<String> getNames() {
        int counter = ConfigHolder.currentCounter + 99;
        lastCounter = counter % 128;
        JSONObject json;
        String key;
        // counter is currentCounter + 99; from the initial currentCounter of 1 it is 100, even, so
        // the second branch builds the key.
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            json = this.primaryJson;
            // Because + binds tighter than shifts, the length is 3 >>> (delay + 37), and Java uses
            // only the low five bits of an int shift distance.
            key = decodeSquare(3 >>> ViewConfiguration.getScrollDefaultDelay() + 37,
                    (byte) (50 >> ViewConfiguration.getMinimumFlingVelocity() - 44), "");
        } else {
            json = this.primaryJson;
            // For scroll delays and fling velocities below 65536 the shifted terms are 0, giving a
            // 3-character key with shift 11.
            key = decodeSquare((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3,
                    (byte) (11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "");
        }
        return JsonUtils.getStringList(json, key.intern(), resultList);
    }

    public final void parseConfig(String value) {
        int counter = ConfigHolder.currentCounter + 49;
        lastCounter = counter % 128;
        // The parse path runs when currentCounter + 49 is even, i.e. when currentCounter is odd;
        // the initial value 1 gives 50 and takes it.
        if ((counter % 2 != 0 ? 81 : 90) == 90) {
            // A null or empty value leaves primaryJson as it was.
            if (!TextUtils.isEmpty(value)) {
                try {
                    // The new object is assigned only after the JSONObject constructor succeeds,
                    // so malformed text returns with the previous configuration intact.
                    primaryJson = new JSONObject(value);
                } catch (JSONException e) {
                    return;
                }
                int next = ConfigHolder.currentCounter + 59;
                lastCounter = next % 128;
                int parity = next % 2;
            }
            return;
        }
        TextUtils.isEmpty(value);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getVersion() {
        int counter = lastCounter + 59;
        ConfigHolder.currentCounter = counter % 128;
        JSONObject json;
        int length;
        int shift;
        // counter is lastCounter + 59; from lastCounter 0 it is 59, odd, so the second branch
        // runs.
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            json = this.primaryJson;
            length = 5 << Color.alpha(1);
            shift = 99 / (android.os.Process.myPid() >>> 61);
        } else {
            json = this.primaryJson;
            // Color.alpha(0) is 0 and process IDs below 4194304 shift to 0, so this branch decodes
            // a 4-character key with shift 88.
            length = 4 - Color.alpha(0);
            shift = 88 - (android.os.Process.myPid() >> 22);
        }
        // optInt returns 2 when the key is absent or its value cannot be read as an int.
        return json.optInt(decodeSquare(length, (byte) shift, "").intern(), 2);
    }

    public final JSONObject getSection() {
        int counter = lastCounter + 67;
        ConfigHolder.currentCounter = counter % 128;
        int parity = counter % 2;
        int one = 1;
        int zero = 0;
        JSONObject object;
        // counter is lastCounter + 67; from lastCounter 0 it is 67, odd, so the else branch runs.
        if (parity == 0) {
            JSONObject json = this.primaryJson;
            int offset = View.getDefaultSize(0, 1) * 71;
            object = json.optJSONObject(decodeXor((char) (ViewConfiguration.getScrollBarFadeDuration() - 3), offset,
                    2 % Color.alpha(1)).intern());
            // The 74 and 1 sentinels only encode a null test: a non-null section is returned at
            // once.
            if ((object == null ? 74 : one) != 74) {
                return object;
            }
        } else {
            JSONObject json = this.primaryJson;
            // View.getDefaultSize with measure spec 0 (unspecified mode) returns the given size 0,
            // so the offset is 87 and the key is 4 characters long.
            int offset = 87 - View.getDefaultSize(0, 0);
            object = json.optJSONObject(decodeXor((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), offset,
                    Color.alpha(0) + 4).intern());
            if ((object == null ? 1 : zero) != 1) {
                return object;
            }
        }
        // optJSONObject gives null both for a missing key and for a value that is not an object;
        // either case yields fallbackJson.
        object = fallbackJson;
        int next = lastCounter + 23;
        ConfigHolder.currentCounter = next % 128;
        int nextParity = next % 2;
        return object;
    }

    public final String getString() {
        int counter = lastCounter + 1;
        ConfigHolder.currentCounter = counter % 128;
        int parity = counter % 2;
        JSONObject json = this.primaryJson;
        int keyOffset = 79 - ExpandableListView.getPackedPositionChild(0L);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The key is 4 characters long for any double-tap timeout below 65536.
        String key = decodeXor((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 40380),
                keyOffset, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        int fallbackOffset = Color.red(0) + 84;
        // keyCodeFromString gives 0 for an unrecognised name such as the empty string, so the
        // fallback key character is 0.
        char fallbackKey = (char) KeyEvent.keyCodeFromString("");
        float length = PointF.length(0.0F, 0.0F);
        // When the key is missing, optString returns the 3-character fallback decoded here, whose
        // length is 3 because PointF.length(0, 0) is 0.
        String value = json.optString(key, decodeXor(fallbackKey, fallbackOffset,
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3).intern());
        int next = lastCounter + 21;
        ConfigHolder.currentCounter = next % 128;
        // The value is returned only when lastCounter + 21 is odd; lastCounter is not changed
        // earlier in this method.
        if ((next % 2 != 0 ? 38 : 21) == 38) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final List<String> getSectionKeys() {
        JSONObject json = this.primaryJson;
        int offset = TextUtils.lastIndexOf("", '0', 0) + 72;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The lookup key is 3 characters long for any fading edge length below 65536; a new list
        // is supplied on each call.
        List<String> list = JsonUtils.getStringList(json,
                decodeXor((char) (62662 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), offset,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 3).intern(), new ArrayList());
        int counter = ConfigHolder.currentCounter + 29;
        lastCounter = counter % 128;
        // The list is returned only when currentCounter + 29 is even, i.e. when currentCounter is
        // odd.
        if ((counter % 2 != 0 ? 1 : 79) == 79) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final List<String> getAllNames() {
        JSONObject json = this.primaryJson;
        int offset = 68 - Drawable.resolveOpacity(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        float complexToFloat = TypedValue.complexToFloat(0);
        // Drawable.resolveOpacity(0, 0) returns 0 because both opacities match, and
        // complexToFloat(0) is 0.0, so the key is read from offset 68 with length 3.
        List<String> list = JsonUtils.getStringList(json,
                decodeXor((char) (51869 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), offset,
                3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), new ArrayList());
        // The counter is updated here, but no branch depends on it, so the list is returned in
        // both cases.
        int counter = ConfigHolder.currentCounter + 63;
        lastCounter = counter % 128;
        int parity = counter % 2;
        return list;
    }
}
