/*
 * Static helpers that sanitize, convert, merge and copy org.json trees. Sanitizing runs from
 * sanitizeAllKeys or sanitizeJsonObject through sanitizeField and sanitizeArrayItem into
 * sanitizeValue, which recurses into nested objects and arrays and shortens over-long strings in
 * place. toList, toStringList and toMap go through mapArray and mapObject with small mapper
 * callbacks, while mergeObjects and copyObject can drop ConfigKeys.SENSITIVE_KEY. Nearly every
 * method also steps the shared static guardCounter and guardIndex, and string literals such as key
 * names and log texts are built at call time by decryptString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Counters stepped by odd amounts: guardCounter always stays even and guardIndex odd,
    // so the parity checks on them always take the same branch.
    public static int guardCounter;
    public static int guardIndex = 1;

    // Decodes an encoded string literal.
    public static String decryptString(char c, int i, String str, String str2) {
        char[] charArray = str2.toCharArray();
        char[] charArray2 = "".toCharArray();
        char[] charArray3 = str.toCharArray();
        // The whole decode holds SharedDecoderState.lock because the loop index and the current
        // keystream char live in shared static fields, so two threads decoding at once would
        // overwrite each other's position.
        synchronized (SharedDecoderState.lock) {
            char[] cArr = (char[]) charArray3.clone();
            char[] cArr2 = (char[]) charArray2.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + i);
            char[] cArr3 = new char[charArray.length];
            SharedDecoderState.currentIndex = 0;
            while (true) {
                int i2 = SharedDecoderState.currentIndex;
                if (i2 >= charArray.length) {
                    return new String(cArr3);
                }
                int i3 = (i2 + 2) % 4;
                int i4 = (i2 + 3) % 4;
                // Each step advances a four-slot state in cArr and cArr2 by a multiply-add modulo
                // 65535; the new char is XORed with the input char from str2 and a fixed mask, so
                // the output always has the same length as str2.
                SharedDecoderState.currentChar = (char) (((cArr[i2 % 4] * 32718) + cArr2[i3]) % 65535);
                cArr2[i4] = (char) (((cArr[i4] * 32718) + cArr2[i3]) % 65535);
                cArr[i4] = SharedDecoderState.currentChar;
                cArr3[SharedDecoderState.currentIndex] = (char) (SharedDecoderState.currentChar ^ charArray[SharedDecoderState.currentIndex] ^ 42739);
                SharedDecoderState.currentIndex++;
            }
        }
    }

    /**
     * Puts back, at index i, the string that sanitizeValue gives for that element, with i2 as the
     * length limit. Nested objects and arrays are changed in place and yield null, so nothing is
     * written for them. Unlike sanitizeField, an empty string is stored as it is and not removed.
     */
    public static void sanitizeArrayItem(JSONArray jSONArray, int i, int i2) throws JSONException {
        int i3 = guardCounter + 1;
        guardIndex = i3 % 128;
        if (i3 % 2 != 0) {
            String sanitizeValue = sanitizeValue(i2, jSONArray.opt(i));
            if (sanitizeValue != null) {
                jSONArray.put(i, sanitizeValue);
                int i4 = guardIndex + 83;
                guardCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            return;
        }
        sanitizeValue(i2, jSONArray.opt(i));
        throw null;
    }

    /**
     * Passes no exclusion list, so keys that sanitizeAllKeys skips at the top level are still
     * sanitized inside nested objects.
     */
    public static void sanitizeJsonObject(int i, JSONObject jSONObject) {
        int i2 = guardIndex + 107;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        sanitizeAllKeys(jSONObject, i, null);
        int i4 = guardCounter + 75;
        guardIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Writes back only string results. sanitizeValue returns null for nested containers (already
     * changed in place), for numbers and booleans and for absent keys, which leaves those fields
     * as they were. Example: an empty string under any limit of zero or more comes back as "", so
     * the key is dropped.
     */
    public static void sanitizeField(JSONObject jSONObject, String str, int i) throws JSONException {
        String sanitizeValue = sanitizeValue(i, jSONObject.opt(str));
        if (sanitizeValue != null) {
            if (sanitizeValue.equals("")) {
                int i2 = guardIndex + 117;
                guardCounter = i2 % 128;
                int i3 = i2 % 2;
                // an empty result removes the key
                sanitizeValue = null;
            }
            jSONObject.put(str, sanitizeValue);
        }
        int i4 = guardIndex + 57;
        guardCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns the replacement for a String value and null for every other value, after recursing
     * into a JSONObject through sanitizeJsonObject or into a JSONArray element by element through
     * sanitizeArrayItem, with the same limit i in both cases.
     */
    public static String sanitizeValue(int i, Object obj) throws JSONException {
        if (obj instanceof JSONObject) {
            int i2 = guardCounter + 123;
            guardIndex = i2 % 128;
            int i3 = i2 % 2;
            sanitizeJsonObject(i, (JSONObject) obj);
            if (i3 == 0) {
                int i4 = 5 / 0;
            }
        } else if (obj instanceof JSONArray) {
            int i3 = guardIndex + 45;
            int i4 = guardCounter = i3 % 128;
            int i5 = i3 % 2;
            JSONArray jSONArray = (JSONArray) obj;
            int i6 = i4 + 119;
            guardIndex = i6 % 128;
            int i7 = i6 % 2;
            for (int i8 = 0; i8 < jSONArray.length(); i8++) {
                int i9 = guardCounter + 103;
                guardIndex = i9 % 128;
                int i10 = i9 % 2;
                // Elements are sanitized in place, so containers at any depth are reached through
                // this mutual recursion.
                sanitizeArrayItem(jSONArray, i8, i);
                if (i10 == 0) {
                    i8 += 112;
                }
            }
            int i11 = guardCounter + 33;
            guardIndex = i11 % 128;
            if (i11 % 2 == 0) {
                throw null;
            }
        } else if (obj instanceof String) {
            int i8 = guardIndex + 15;
            guardCounter = i8 % 128;
            int i9 = i8 % 2;
            String str = (String) obj;
            // Example: with limit 4, "abcdefg" becomes "abcd" plus the suffix from decryptString,
            // while a string of length 4 or less comes back unchanged. A negative limit makes
            // substring throw StringIndexOutOfBoundsException.
            if (str.length() > i) {
                // values longer than the limit are cut and get a suffix
                long elapsedRealtime = SystemClock.elapsedRealtime();
                String truncated = str.substring(0, i).concat(decryptString((char) ((-16755889) - Color.rgb(0, 0, 0)), 1 - (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1)), "", "").intern());
                int i10 = guardCounter + 55;
                guardIndex = i10 % 128;
                if (i10 % 2 != 0) {
                    return truncated;
                }
                throw null;
            }
            int i12 = guardIndex + 53;
            guardCounter = i12 % 128;
            if (i12 % 2 == 0) {
                return str;
            }
            throw null;
        }
        return null;
    }

    /**
     * Copies the array's elements into a new list through mapArray. Each element is cast to T
     * without a check, so a type mismatch shows up only when the caller reads that element.
     */
    public static <T> List<T> toList(JSONArray jSONArray) {
        List<T> mapArray = mapArray(jSONArray, new JsonArrayMapper<T>() {
            @Override
            public final T mapElement(JSONArray array, int index) {
                return (T) array.opt(index);
            }
        });
        int i = guardCounter + 75;
        guardIndex = i % 128;
        int i2 = i % 2;
        return mapArray;
    }

    /**
     * Builds a key-to-string map through mapObject, reading each value with optString and a null
     * fallback. Because mapObject stores whatever the mapper returns, a key whose value yields
     * null is still kept, with a null value. A null object gives a null map.
     */
    public static Map<String, String> toMap(JSONObject jSONObject) {
        Map<String, String> mapObject = mapObject(jSONObject, new JsonValueMapper<String>() {
            @Override
            public final String mapValue(JSONObject object, String key) {
                return object.optString(key, null);
            }
        });
        int i = guardIndex + 49;
        guardCounter = i % 128;
        int i2 = i % 2;
        return mapObject;
    }

    /**
     * Copies every key of jSONObject2 into jSONObject and overwrites keys that already exist;
     * nothing happens if either object is null. When z is true, the sensitive key is then removed
     * from the target, even if the target held it before the merge.
     */
    public static void mergeObjects(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        if (jSONObject != null && jSONObject2 != null) {
            int i = guardCounter + 53;
            guardIndex = i % 128;
            int i2 = i % 2;
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    jSONObject.put(next, jSONObject2.opt(next));
                } catch (JSONException e) {
                    // keys that cannot be stored are skipped
                }
            }
            if (z) {
                jSONObject.remove(ConfigKeys.SENSITIVE_KEY);
                int i3 = guardCounter + 59;
                guardIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        }
    }

    /**
     * Returns the caller's default when the key is missing or its value is not a JSON array.
     * Otherwise it returns a new list of the array's non-null elements, which may be empty.
     */
    public static List<String> getStringList(JSONObject jSONObject, String str, List<String> list) {
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray != null) {
            List<String> stringList = toStringList(optJSONArray);
            int i = guardIndex + 27;
            guardCounter = i % 128;
            int i2 = i % 2;
            return stringList;
        }
        int i3 = guardIndex + 35;
        guardCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 89 / 0;
        }
        return list;
    }

    /**
     * Iterates the keys into a new HashMap, so key order is not kept. A null object gives null,
     * not an empty map.
     */
    public static <T> Map<String, T> mapObject(JSONObject jSONObject, JsonValueMapper<T> jsonValueMapper) {
        int i = guardCounter;
        int i2 = i + 67;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        if (jSONObject != null) {
            HashMap<String, T> hashMap = new HashMap<>();
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                hashMap.put(next, jsonValueMapper.mapValue(jSONObject, next));
            }
            return hashMap;
        }
        int i4 = i + 93;
        guardIndex = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    /**
     * list holds keys to skip, and it is checked only at this top level.
     */
    public static void sanitizeAllKeys(JSONObject jSONObject, int i, List<String> list) {
        int i2 = guardCounter + 81;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        try {
            if (i3 == 0) {
                jSONObject.names();
                throw null;
            }
            // names() is null for an object with no keys, which ends the walk at once.
            JSONArray names = jSONObject.names();
            if (names == null) {
                return;
            }
            int i4 = guardIndex + 117;
            guardCounter = i4 % 128;
            int i5 = i4 % 2;
            for (int i6 = 0; i6 < names.length(); i6++) {
                String optString = names.optString(i6);
                if (list != null) {
                    int i7 = guardIndex + 117;
                    guardCounter = i7 % 128;
                    int i8 = i7 % 2;
                    // keys in the list are left untouched
                    if (list.contains(optString)) {
                        continue;
                    }
                }
                sanitizeField(jSONObject, optString, i);
            }
        } catch (JSONException e) {
            int i9 = TextUtils.getCapsMode("", 0, 0) + 11555480;
            float complexToFloat = TypedValue.complexToFloat(0);
            String intern = decryptString((char) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), i9, "", "").intern();
            int i10 = -332010821 - KeyEvent.keyCodeFromString("");
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            EventLogger.logErrorDefault(intern, decryptString((char) ((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) - 1), i10, "", "").intern(), e);
        }
    }

    /**
     * A null array gives null. Otherwise the work goes to toList, whose unchecked cast means
     * non-string elements are not turned into strings.
     */
    public static List<String> toStringList(JSONArray jSONArray) {
        int i = guardIndex + 125;
        guardCounter = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            int i3 = 33 / 0;
        }
        if (jSONArray == null) {
            return null;
        }
        List<String> list = toList(jSONArray);
        int i4 = guardIndex + 89;
        guardCounter = i4 % 128;
        int i5 = i4 % 2;
        return list;
    }

    /**
     * Returns a deep copy through copyObject that keeps the sensitive key; a null input gives an
     * empty object, not null.
     */
    public static JSONObject duplicateObject(JSONObject jSONObject) {
        int i = guardCounter + 73;
        guardIndex = i % 128;
        int i2 = i % 2;
        JSONObject copyObject = copyObject(jSONObject, false);
        int i3 = guardCounter + 37;
        guardIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return copyObject;
        }
        throw null;
    }

    /**
     * Because guardCounter stays even (see the field comment), i is odd and the false branch runs,
     * so every source key, the sensitive one included, lands in the target.
     */
    public static void mergeOverwrite(JSONObject jSONObject, JSONObject jSONObject2) {
        int i = guardCounter + 57;
        guardIndex = i % 128;
        if (i % 2 == 0) {
            mergeObjects(jSONObject, jSONObject2, true);
        } else {
            mergeObjects(jSONObject, jSONObject2, false);
        }
    }

    /**
     * The mapper is called once for each index from 0 to length()-1. Null results are dropped, so
     * the list can be shorter than the array. A null array gives null.
     */
    public static <T> List<T> mapArray(JSONArray jSONArray, JsonArrayMapper<T> jsonArrayMapper) {
        int i = guardIndex;
        int i2 = i + 125;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 58 / 0;
        }
        if (jSONArray != null) {
            ArrayList<T> arrayList = new ArrayList<>();
            for (int i4 = 0; i4 < jSONArray.length(); i4++) {
                int i5 = guardIndex + 3;
                guardCounter = i5 % 128;
                T mapElement = jsonArrayMapper.mapElement(jSONArray, i4);
                if (i5 % 2 != 0) {
                    int i6 = 4 / 0;
                }
                // null elements are skipped
                if (mapElement == null) {
                    continue;
                }
                int i7 = guardCounter + 3;
                guardIndex = i7 % 128;
                int i8 = i7 % 2;
                arrayList.add(mapElement);
            }
            return arrayList;
        }
        int i9 = i + 31;
        guardCounter = i9 % 128;
        if (i9 % 2 == 0) {
            return null;
        }
        throw null;
    }

    /**
     * Builds an object with four fields whose key names come from decryptString. When j is -1 or
     * lower, all four fields are -1 and the given i, i2 and j2 are ignored. Example: j = -5 gives
     * four -1 values, while j = 0 counts as valid and stores i, i2, j and j2. If a put fails, the
     * error is logged and the partly filled object is still returned.
     */
    public static JSONObject createDeviceInfo(int i, int i2, long j, long j2) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (j > -1) {
                int i3 = guardIndex + 117;
                guardCounter = i3 % 128;
                int i4 = i3 % 2;
                jSONObject.put(decryptString((char) (6223 - ImageFormat.getBitsPerPixel(0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1362528942, "", "").intern(), i);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                jSONObject.put(decryptString((char) (TextUtils.indexOf("", '0', 0) + 32052), (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 980960998, "", "").intern(), i2);
                int i5 = (KeyEvent.getMaxKeyCode() >> 16) + 711432774;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                jSONObject.put(decryptString((char) (18618 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), i5, "", "").intern(), j);
                int i6 = TextUtils.indexOf("", '0', 0) - 686134357;
                jSONObject.put(decryptString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 8499), i6, "", "").intern(), j2);
            } else {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                jSONObject.put(decryptString((char) (TextUtils.lastIndexOf("", '0') + 6225), 1362528941 - (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)), "", "").intern(), -1);
                jSONObject.put(decryptString((char) ((-16745165) - Color.rgb(0, 0, 0)), 980960998 - (ViewConfiguration.getEdgeSlop() >> 16), "", "").intern(), -1);
                jSONObject.put(decryptString((char) (View.MeasureSpec.getMode(0) + 18617), (ViewConfiguration.getWindowTouchSlop() >> 8) + 711432774, "", "").intern(), -1);
                int i7 = -686134359 - MotionEvent.axisFromString("");
                jSONObject.put(decryptString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8499), i7, "", "").intern(), -1);
            }
        } catch (JSONException e) {
            String intern = decryptString((char) (AndroidCharacter.getMirror('0') - 48), 11555480 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", "").intern();
            int i8 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 659167169;
            EventLogger.logErrorDefault(intern, decryptString((char) (3055 - (android.os.Process.myTid() >> 22)), i8, "", "").intern(), e);
        }
        int i9 = guardIndex + 97;
        guardCounter = i9 % 128;
        if (i9 % 2 == 0) {
            return jSONObject;
        }
        throw null;
    }

    /**
     * Makes a deep copy by turning the object into text and parsing it back, so the result shares
     * no nested objects with the input. When z is true, the sensitive key is removed from the copy
     * only. A null input or a parse failure gives a new empty object.
     */
    public static JSONObject copyObject(JSONObject jSONObject, boolean z) {
        if (jSONObject != null) {
            try {
                JSONObject jSONObject2 = new JSONObject(jSONObject.toString());
                if (z) {
                    int i = guardCounter + 51;
                    guardIndex = i % 128;
                    int i2 = i % 2;
                    jSONObject2.remove(ConfigKeys.SENSITIVE_KEY);
                    int i3 = guardCounter + 7;
                    guardIndex = i3 % 128;
                    int i4 = i3 % 2;
                }
                return jSONObject2;
            } catch (JSONException e) {
                // a copy that cannot be parsed falls back to an empty object
            }
        }
        JSONObject jSONObject3 = new JSONObject();
        int i5 = guardIndex + 63;
        guardCounter = i5 % 128;
        if (i5 % 2 == 0) {
            return jSONObject3;
        }
        throw null;
    }

    /**
     * Callback for mapArray that returns the value for one index, or null to leave that index out.
     */
    public interface JsonArrayMapper<T> {
        T mapElement(JSONArray jSONArray, int i);
    }

    /**
     * Callback for mapObject that returns the value stored under one key; a null result is stored
     * as well.
     */
    public interface JsonValueMapper<T> {
        T mapValue(JSONObject jSONObject, String str);
    }
}
