/*
 * Parses a JSON configuration string once and reads several named string fields from it, with each
 * key produced at run time by one of two static table decoders. In the constructor it can also
 * copy the entries of one nested object into the parent ExecContext. The getters for the
 * SdkConfig, the map of AdUnitConfig and the child ExecContext each build their value on the first
 * call from a nested part of the same JSON and cache it in a field. findValue picks one value from
 * a nested map by comparing a name against its sorted keys. The decoders share static cursor state
 * guarded by locks held in ByteDecodeState2 and DecryptState.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigHolder {
    // region fields
    public static byte[] bytes = {};
    /**
     * Char table read by decodeChars, starting at its offset argument.
     */
    public static char[] chars = {};
    /**
     * Static counters advanced modulo 128 by the accessors and shared by every instance without
     * locking; their parity selects branches in several getters.
     */
    public static int oCounter = 1;
    public static int nCounter;

    /**
     * Parsed configuration; stays null when the constructor's parse throws, and every lazy getter
     * reads from it.
     */
    public JSONObject json;
    public String keyName;
    public String valueName;
    public String altName;
    public String tagName;
    public String groupName;
    /**
     * Filled on the first getUnits call and returned as is afterwards.
     */
    public Map<String, AdUnitConfig> units;
    public ExecContext execContext;
    /**
     * Context that receives the entries copied by putAllInto and that becomes the parent of the
     * ExecContext built by getExecContext.
     */
    public ExecContext parent;
    public SdkConfig sdkConfig;

    /**
     * Result cache for findValue; null means both "not computed yet" and "no match", so a miss is
     * worked out again on every call.
     */
    public String cachedValue;
    // endregion

    public ConfigHolder(String json, ExecContext parent) {
        // Any Throwable in here, such as malformed JSON or a decoder index outside its table, is
        // logged, and every field not yet assigned stays null.
        try {
            // The parse comes before the parent is assigned, so a malformed string leaves both
            // json and parent null.
            this.json = new JSONObject(json);
            this.parent = parent;

            // These system readings only feed the arithmetic of the decoder arguments; each
            // decoded key is interned before optString, which yields an empty string rather than
            // null when the key is absent.
            long uptime = SystemClock.uptimeMillis();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            keyName = this.json.optString(decodeString(Long.signum(uptime) - 52,
                    -1856046232 - Long.signum(zoomTimeout),
                    (short) (android.os.Process.getGidForName("") + 1),
                    (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                    1312435691 - KeyEvent.keyCodeFromString("")).intern());

            long realtime = SystemClock.elapsedRealtime();
            long cpuTime = android.os.Process.getElapsedCpuTime();
            valueName = this.json.optString(decodeString(Long.signum(realtime) - 52,
                    Long.signum(cpuTime) - 1856046244,
                    (short) (ViewConfiguration.getPressedStateDuration() >> 16), (byte) (-1 - TextUtils.indexOf("", '0', 0)),
                    1312435695 - Gravity.getAbsoluteGravity(0, 0)).intern());

            float friction = ViewConfiguration.getScrollFriction();
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            tagName = this.json.optString(decodeString(TextUtils.getOffsetAfter("", 0) - 51,
                    -1856046224 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                    (short) (TextUtils.indexOf("", '0', 0, 0) + 1), (byte) ExpandableListView.getPackedPositionType(0L),
                    1312435707 - Long.signum(actionKeyTimeout)).intern());

            float pointLength = PointF.length(0.0F, 0.0F);
            groupName = this.json.optString(decodeChars((char) (ViewConfiguration.getEdgeSlop() >> 16),
                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                    6 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))
                    .intern());

            altName = this.json.optString(decodeChars((char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)),
                    (KeyEvent.getMaxKeyCode() >> 16) + 6, 6 - (ViewConfiguration.getEdgeSlop() >> 16))
                    .intern());

            // has() and optJSONObject decode their keys separately; the copy only runs when the
            // decoded key is present, and a value there that is not an object makes optJSONObject
            // return null, so putAllInto throws and this catch logs it.
            if (this.json.has(decodeChars((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    Color.alpha(0) + 12,
                    12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()))
                putAllInto(this.json.optJSONObject(decodeChars((char) (android.os.Process.getGidForName("") + 1),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                        Color.blue(0) + 12).intern()));

        } catch (Throwable t) {
            // keyName is the log tag here, so it is null when the failure happened before keyName
            // was read.
            float minVolume = AudioTrack.getMinVolume();
            Logger2.logWarning(keyName, decodeString((android.os.Process.myPid() >> 22) - 51,
                    -1856046275 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (short) (ViewConfiguration.getTapTimeout() >> 16),
                    (byte) (-1 - TextUtils.indexOf("", '0')),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1312435713).intern(), t);
        }
    }

    /**
     * Static so the anonymous factory in getUnits can hand each AdUnitConfig the holder's keyName;
     * the counter updates do not touch the returned value.
     */
    public static String keyOf(ConfigHolder cfg) {
        int i = nCounter + 5;
        oCounter = i % 128;
        int i2 = i % 2;
        String obj = cfg.keyName;
        int i3 = oCounter + 83;
        nCounter = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }

    // Decodes a string from the byte table, each char built from the previous one.
    public static String decodeString(int count, int first, short shift, byte xorKey, int offset) {
        int b;
        // The cursor, the running char and the length counter live in static fields of
        // ByteDecodeState2, so the lock keeps concurrent decodes from overwriting each other's
        // progress.
        synchronized (ByteDecodeState2.lock) {
            StringBuilder sb = new StringBuilder();
            // The length is count + 50; only a count of -51 makes n equal -1, and then the length
            // is taken from the table byte at offset - 1312435691, plus 50, narrowed to a signed
            // byte.
            int n = count + 50;
            if (n == -1) {
                b = 1;
            } else {
                b = 0;
            }
            if (b != 0) {
                n = (byte) (bytes[offset - 1312435691] + 50);
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (n > 0) {
                // The read cursor starts at (offset - 1312435691) + n - 2, plus one when the
                // length came from the table, so it skips that length byte; with n = 4, a
                // table-supplied length and offset - 1312435691 = 10, it reads indexes 13, 12, 11.
                ByteDecodeState2.bitsB = ((n - 2) + offset + (b != 0 ? 1 : 0)) - 1312435691;
                ByteDecodeState2.flagByte = xorKey;
                // The first char is first + 1856046343 taken directly; each later char adds the
                // signed byte ((table byte + shift) ^ xorKey) to the previous char, so with 'A'
                // (65) and a delta of 1 the next char is 'B'.
                char flagChar = (char) (first + 1856046343);
                ByteDecodeState2.flagChar = flagChar;
                sb.append(flagChar);
                ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                ByteDecodeState2.bitsA = 1;
                while (ByteDecodeState2.bitsA < n) {
                    int b2 = bytes[ByteDecodeState2.bitsB];
                    ByteDecodeState2.bitsB--;
                    char flagChar2 = (char) ((ByteDecodeState2.keyChar + ((byte) ((((byte) b2) + shift) ^ ByteDecodeState2.flagByte))));
                    ByteDecodeState2.flagChar = flagChar2;
                    sb.append(flagChar2);
                    ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                    ByteDecodeState2.bitsA++;
                }
            }
            return sb.toString();
        }
    }

    // Decodes a string from the char table by XOR with a position-dependent key.
    public static String decodeChars(char key, int offset, int length) {
        String str;
        // DecryptState.pos is a shared static cursor, so the lock is needed even though the output
        // array is local.
        synchronized (DecryptState.lock) {
            char[] decoded = new char[length];
            DecryptState.pos = 0;
            while (DecryptState.pos < decoded.length) {
                // The position product is a long, so the whole XOR is done in long and the cast
                // keeps the low 16 bits; at pos 0 the product is zero and the char is key ^
                // chars[offset]. A table too short for offset + length throws
                // ArrayIndexOutOfBoundsException.
                decoded[DecryptState.pos] = (char) ((char) (key ^ (DecryptState.pos * 8849739276985520084L) ^ chars[offset + DecryptState.pos]));
                DecryptState.pos++;
            }
            str = new String(decoded);
        }
        return str;
    }

    public final void putAllInto(final JSONObject src) {
        int i = oCounter + 83;
        nCounter = i % 128;
        if (i % 2 == 0) {
            // Each key of src is written into parent with its raw value, so a key the parent
            // already holds is handed the new value through put.
            Iterator<String> keys = src.keys();
            while (keys.hasNext()) {
                String key = ((String) keys.next());
                this.parent.put(key, src.opt(key));
            }
            int i1 = oCounter + 9;
            nCounter = i1 % 128;
            if (i1 % 2 == 0) {
                return;
            }
            throw null;
        }
        src.keys();
        throw null;
    }

    /**
     * Built once from a nested object; optJSONObject gives null when that key is missing or not an
     * object, and that null goes to SdkConfig unchanged.
     */
    public final SdkConfig getSdkConfig() {
        int i = nCounter + 69;
        oCounter = i % 128;
        if (i % 2 != 0) {
            if (this.sdkConfig == null) {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // The decoded key is interned first, like every other key lookup in this class.
                this.sdkConfig = new SdkConfig(this.json.optJSONObject(decodeChars((char) (43955 - android.os.Process.getGidForName("")),
                        32 - Long.signum(cpuTime),
                        8 - MotionEvent.axisFromString(""))
                        .intern()));
                int i2 = nCounter + 89;
                oCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            return this.sdkConfig;
        }
        throw null;
    }

    public final String getKeyName() {
        int i = oCounter + 3;
        nCounter = i % 128;
        if (i % 2 == 0) {
            String obj = this.keyName;
            nCounter = (oCounter + 35) % 128;
            return obj;
        }
        throw null;
    }

    public final String getValueName() {
        int i = nCounter + 49;
        oCounter = i % 128;
        if (i % 2 != 0) {
            return this.valueName;
        }
        throw null;
    }

    public final String getAltName() {
        int i = nCounter + 19;
        oCounter = i % 128;
        int i2 = i % 2;
        String str = this.altName;
        int i3 = nCounter + 43;
        oCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        int i4 = 91 / 0;
        return str;
    }

    public final String getTagName() {
        int i = nCounter + 55;
        oCounter = i % 128;
        if (i % 2 != 0) {
            String str = this.tagName;
            nCounter = (oCounter + 69) % 128;
            return str;
        }
        throw null;
    }

    public final String getGroupName() {
        int i = oCounter + 83;
        nCounter = i % 128;
        int i2 = i % 2;
        String str = this.groupName;
        nCounter = (oCounter + 47) % 128;
        return str;
    }

    public final Map<String, AdUnitConfig> getUnits() {
        int i = oCounter + 61;
        nCounter = i % 128;
        if (i % 2 == 0) {
            if (this.units == null) {
                float complexFloat = TypedValue.complexToFloat(0);
                // cfg lets the anonymous factory reach keyName through keyOf at mapping time
                // rather than at construction.
                final ConfigHolder cfg = this;
                // mapObject receives the nested object under the decoded key together with the
                // factory below, which builds one AdUnitConfig for each key it is given.
                this.units = JsonUtils.mapObject(this.json.optJSONObject(decodeString(-16777267 - Color.rgb(0, 0, 0),
                        -1856046235 - TextUtils.indexOf("", "", 0, 0),
                        (short) (-16777216 - Color.rgb(0, 0, 0)),
                        (byte) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 1312435750)
                        .intern()), new JsonUtils.ObjectFactory() {
                    @Override
                    public final Object mapValue(JSONObject json, String key) {
                        // Each unit gets the holder's keyName, the entry key and that entry's
                        // nested object, which is null when the entry is not a JSON object.
                        return new AdUnitConfig(ConfigHolder.keyOf(cfg), key, json.optJSONObject(key));
                    }
                });
            }
            Map<String, AdUnitConfig> units = this.units;
            int i2 = oCounter + 49;
            nCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return units;
            }
            throw null;
        }
        throw null;
    }

    public final ExecContext getExecContext() {
        int i = nCounter + 49;
        oCounter = i % 128;
        if (i % 2 != 0) {
            if (this.execContext == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // The map is built first because the new ExecContext takes it together with parent
                // and the flag true.
                Map map = JsonUtils.mapObject(this.json.optJSONObject(decodeString(ImageFormat.getBitsPerPixel(0) - 50,
                        TextUtils.getCapsMode("", 0, 0) - 1856046244,
                        (short) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (byte) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        1312435744 - KeyEvent.keyCodeFromString(""))
                        .intern()), new ConfigHolder$ObjectBuilder(this));
                this.execContext = new ExecContext(map, this.parent, true);
                float maxVolume = AudioTrack.getMaxVolume();
                // Keys are declared only after the context exists; the JSONArray under a second
                // decoded key becomes a list of interned strings through
                // ConfigHolder$ElementParser.
                this.execContext.declareKeys(JsonUtils.mapArray(this.json.optJSONArray(decodeChars((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 7)
                        .intern()), new ConfigHolder$ElementParser()));
                int i3 = oCounter + 81;
                nCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            return this.execContext;
        }
        throw null;
    }

    public final String findValue(String name) {
        // The cache ignores name, so once a value is found, later calls with a different name get
        // the same value back.
        if (this.cachedValue == null) {
            Map map = JsonUtils.toMap(this.json.optJSONObject(decodeString(-51 - TextUtils.getTrimmedLength(""),
                    Color.red(0) - 1856046228,
                    (short) (KeyEvent.getMaxKeyCode() >> 16), (byte) (-1 - android.os.Process.getGidForName("")),
                    Color.red(0) + 1312435759)
                    .intern()));
            if (map != null) {
                // The keys are copied into a list so they can be sorted without touching the map.
                ArrayList<String> keys = new ArrayList<String>(map.keySet());
                Collections.sort(keys, new ConfigHolder$KeyComparator());
                String value = null;
                // keeps the value of the last sorted key not greater than the given name
                for (String key : keys) {
                    int i = oCounter + 69;
                    nCounter = i % 128;
                    int i2 = i % 2;
                    // Later keys that still compare not greater than name overwrite value, so no
                    // break is needed; if NameJoiner orders a < b < c and name falls between b and
                    // c, the value under b is kept.
                    if (NameJoiner.compare(name, key) >= 0) {
                        int i3 = oCounter + 119;
                        nCounter = i3 % 128;
                        if (i3 % 2 == 0) {
                            value = (String) map.get(key);
                            continue;
                        }
                        String skipped = (String) map.get(key);
                        throw null;
                    }
                }
                // When no key compares not greater than name, value stays null and nothing is
                // effectively cached.
                this.cachedValue = value;
            }
        }
        return this.cachedValue;
    }
}
