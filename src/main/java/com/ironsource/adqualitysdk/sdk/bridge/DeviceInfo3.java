/*
 * Gathers device and environment details into JSON objects: battery-style percentages from an
 * intent, screen and window size, memory, Wi-Fi, mobile network, last known location and country,
 * and received-byte throughput. Static fields hold three pieces of shared state: the
 * intent-derived object in cachedInfo, the lazily built screen object in staticInfo, and the
 * cached country code. Writers and readers of those fields synchronise on the class object. Every
 * JSON key, service name, permission name, log tag and log message is produced at call time by
 * decodeBytes or decodeChars. Decoded keys are interned before use. Collection failures are
 * reported through EventLogger rather than thrown, so callers receive partly filled objects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo3 {
    /**
     * Last object built by collectIntentExtras. It is replaced wholesale, never edited, and is
     * only read and written while holding the DeviceInfo3 class lock, so sendInfo always sees a
     * complete object.
     */
    public static JSONObject cachedInfo;
    // Counters whose parity selects between branches throughout the class.
    public static int opaqueCounter = 1;
    /**
     * Source tables read by decodeBytes and decodeChars; every decoded key and message in the
     * class is derived from these arrays together with charKey.
     */
    public static byte[] encodedBytes = {};
    public static char[] encodedChars = {};
    /**
     * Mixed into each character in decodeChars, multiplied by the character's position, so the
     * same stored value decodes differently at different positions.
     */
    public static long charKey = -3507462475020700826L;
    /**
     * Cached result of getCountryCode2. It stays null until a lookup succeeds, and it is reset to
     * null after a failed lookup so the next call tries again.
     */
    public static String countryCode = null;
    /**
     * Shared screen-size object created lazily by getStaticInfo. putScreenSize writes into this
     * same instance, while readers outside the class are given copies through copyStaticInfo.
     */
    public static JSONObject staticInfo = null;
    /**
     * Both opaqueState and opaqueCounter are always stored as "value % 128" after adding a
     * positive constant, so each stays within 0..127.
     */
    public static int opaqueState;

    static {
        // Seeds opaqueState at class load. For example, 1 + 103 = 104, and 104 % 128 = 104.
        int step = 1 + 103;
        opaqueState = step % 128;
        int parity = step % 2;
    }

    /**
     * Reads three integer extras from the intent and stores them in a fresh JSONObject. The first
     * extra is stored as is, and the other two are stored as a rounded percentage. The object is
     * then published to cachedInfo under the class lock. A null intent publishes an empty object,
     * and any exception is logged with whatever entries were already put.
     */
    public static void collectIntentExtras(Intent intent) {
        JSONObject info = new JSONObject();
        if (intent != null) {
            int step = opaqueCounter + 3;
            opaqueState = step % 128;
            int parity = step % 2;
            try {
                // The length, key and shift arguments for each decodeBytes call are assembled from
                // framework calls just before the call. They must be passed in exactly this order,
                // because decodeBytes interprets each position differently.
                int len = TextUtils.lastIndexOf("", '0');
                byte key = (byte) (TextUtils.indexOf("", "", 0, 0) + 105);
                float minVolume = AudioTrack.getMinVolume();
                short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                // hasExtra decides whether the extra is read at all. When it is absent, the stored
                // value falls back to -1 instead of the intent's default.
                boolean hasExtra = intent.hasExtra(decodeBytes(len, View.resolveSize(0, 0) + 848251597, shift, key,
                        -451924571 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
                // scale starts at -1 and is replaced only when its extra exists. The percentage
                // below therefore always divides by either the real extra or -1.
                int scale = -1;
                int extraValue;
                if (!hasExtra) {
                    extraValue = -1;
                } else {
                    step = opaqueState + 119;
                    opaqueCounter = step % 128;
                    parity = step % 2;
                    len = -1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    key = (byte) (104 - TextUtils.indexOf("", '0', 0));
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    shift = (short) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                    // The default of -1 passed to getIntExtra matches the value used when hasExtra
                    // was false, so a missing extra and a wrongly typed one look the same in the
                    // output.
                    extraValue = intent.getIntExtra(decodeBytes(len,
                            ExpandableListView.getPackedPositionType(0L) + 848251597, shift, key,
                            -451924571 - TextUtils.getOffsetAfter("", 0)).intern(), -1);
                    step = opaqueState + 19;
                    opaqueCounter = step % 128;
                    parity = step % 2;
                }
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int start = 313 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                // The first extra goes into the object unchanged, or as -1 when absent.
                info.put(decodeChars((char) (34862 - TextUtils.indexOf("", '0')), start,
                        4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), extraValue);
                start = Color.argb(0, 0, 0, 0) + 316;
                long uptime = SystemClock.uptimeMillis();
                int level;
                // The second lookup picks a key string from one of two decodeChars calls based on
                // counter parity. The result is held in level and used only for the percentage.
                if (!intent.hasExtra(decodeChars((char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), start,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 5).intern())) {
                    level = -1;
                } else {
                    step = opaqueState + 67;
                    opaqueCounter = step % 128;
                    parity = step % 2;
                    String levelKey;
                    if (parity == 0) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        start = 6608 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        levelKey = decodeChars((char) KeyEvent.keyCodeFromString(""), start,
                                5 >> TextUtils.getOffsetAfter("", 1)).intern();
                    } else {
                        float maxVolume = AudioTrack.getMaxVolume();
                        start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 315;
                        levelKey = decodeChars((char) KeyEvent.keyCodeFromString(""), start,
                                TextUtils.getOffsetAfter("", 0) + 5).intern();
                    }
                    // Reads the level extra under whichever key the parity branch produced, with
                    // -1 if the extra cannot be read.
                    level = intent.getIntExtra(levelKey, -1);
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                len = -2 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                key = (byte) (ExpandableListView.getPackedPositionChild(0L) + 78);
                shift = (short) KeyEvent.keyCodeFromString("");
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The scale extra is optional. Without it, scale stays -1 and the percentage keeps
                // that divisor.
                if (intent.hasExtra(decodeBytes(len,
                        848251599 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1), shift, key,
                        -451924565 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    step = opaqueState + 71;
                    opaqueCounter = step % 128;
                    parity = step % 2;
                    len = Color.alpha(0) - 3;
                    key = (byte) (ImageFormat.getBitsPerPixel(0) + 78);
                    shift = (short) View.getDefaultSize(0, 0);
                    scale = intent.getIntExtra(decodeBytes(len, Color.blue(0) + 848251600, shift, key,
                            -451924565 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), -1);
                }
                float friction = ViewConfiguration.getScrollFriction();
                len = -3 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                key = (byte) (75 - View.getDefaultSize(0, 0));
                shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                // Converts level against scale to a whole percentage using float arithmetic before
                // rounding. For example, level 3 and scale 4 give 3 * 100 / 4 = 75.0, which rounds
                // to 75, and level 45 and scale 100 give 45.
                info.put(decodeBytes(len, 848251583 - TextUtils.getOffsetAfter("", 0), shift, key,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 451924561).intern(),
                        Math.round(level * 100.0F / scale));
            } catch (Throwable e) {
                // Any failure while reading extras or putting JSON values ends up here. The
                // message is a decoded prefix followed by the exception's localized message, and
                // execution still continues to the publishing step below.
                int len = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                byte key = (byte) (Color.red(0) - 49);
                short shift = (short) ExpandableListView.getPackedPositionType(0L);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                String tag = decodeBytes(len,
                        848251552 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1), shift, key,
                        -451924776 - TextUtils.indexOf("", "")).intern();
                StringBuilder builder = new StringBuilder();
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int start = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 320;
                EventLogger.logError(tag,
                        builder.append(decodeChars((char) (TextUtils.indexOf("", "", 0, 0) + 46235), start,
                        37 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())
                        .append(e.getLocalizedMessage()).toString());
            }
        }
        // Publishing under the class lock pairs with the locked read in sendInfo, so a reader
        // never takes cachedInfo while a writer is mid-assignment.
        synchronized (DeviceInfo3.class) {
            int step = opaqueCounter + 37;
            int state = opaqueState = step % 128;
            int parity = step % 2;
            // The reference is swapped in whole. Earlier readers keep whatever object they already
            // copied.
            cachedInfo = info;
            step = state + 31;
            opaqueCounter = step % 128;
            parity = step % 2;
        }
    }

    /**
     * Returns true only when both dimensions are non-negative and each is at most its limit, as
     * read from a fresh copy of the static info. For example, with limits 1080 and 1920, (1080,
     * 1920) passes, while (1081, 1920) and (-1, 10) fail. optInt yields 0 for an absent key, so a
     * missing limit admits only a zero dimension.
     */
    public static boolean isWithinLimits(int width, int height) {
        if (width >= 0) {
            int step = opaqueState + 19;
            int state = step % 128;
            opaqueCounter = state;
            if (step % 2 != 0) {
                if (height < 0) {
                    return false;
                }
            } else {
                int zero = 17 / 0;
                if (height < 0) {
                    return false;
                }
            }
            state += 99;
            opaqueState = state % 128;
            int parity = state % 2;
            // The width limit is read from a copy, so concurrent putScreenSize writes into
            // staticInfo cannot change the value while it is being compared.
            JSONObject limits = copyStaticInfo();
            int len = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 7;
            byte key = (byte) Color.green(0);
            short shift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
            int maxWidth = limits.optInt(decodeBytes(len, (KeyEvent.getMaxKeyCode() >> 16) + 848251604, shift, key,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 451924776).intern());
            step = opaqueState + 57;
            state = step % 128;
            opaqueCounter = state;
            parity = step % 2;
            // Width is checked first. A second copy of the static info is taken only after the
            // width passes, and the height limit is read from that copy.
            if (width <= maxWidth) {
                step = state + 81;
                opaqueState = step % 128;
                parity = step % 2;
                state += 49;
                opaqueState = state % 128;
                parity = state % 2;
                JSONObject limitsCopy = copyStaticInfo();
                float maxVolume = AudioTrack.getMaxVolume();
                len = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 8;
                key = (byte) ((android.os.Process.myTid() >> 22) + 116);
                shift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                int maxHeight = limitsCopy.optInt(decodeBytes(len,
                        848251589 - (ViewConfiguration.getTapTimeout() >> 16), shift, key,
                        (ViewConfiguration.getTapTimeout() >> 16) - 451924776).intern());
                step = opaqueCounter + 79;
                opaqueState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                // The height comparison is inclusive, like the width comparison, so a dimension
                // equal to its limit still passes.
                if (height <= maxHeight) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies the currently published cachedInfo and, when the copy is non-null, hands it and the
     * caller's object to JsonUtils.mergeOverwrite. The class lock is held only while reading the
     * reference, and the copy and merge happen outside the lock.
     */
    public static void sendInfo(JSONObject object) {
        int step = opaqueCounter + 33;
        opaqueState = step % 128;
        int parity = step % 2;
        if (parity == 0) {
            JSONObject cached;
            synchronized (DeviceInfo3.class) {
                int lockStep = opaqueState + 29;
                int lockState = opaqueCounter = lockStep % 128;
                int lockParity = lockStep % 2;
                // Only the reference is taken inside the lock. Duplicating outside it keeps the
                // lock short, and it is sufficient because cachedInfo objects are replaced rather
                // than edited.
                cached = cachedInfo;
                lockStep = lockState + 29;
                opaqueState = lockStep % 128;
                lockParity = lockStep % 2;
            }
            JSONObject copy = JsonUtils.duplicateObject(cached);
            step = opaqueCounter + 5;
            int state = step % 128;
            opaqueState = state;
            parity = step % 2;
            // The null check guards against a missing copy. If collectIntentExtras has never run,
            // cachedInfo is still null.
            if (copy != null) {
                state += 93;
                opaqueCounter = state % 128;
                parity = state % 2;
                JsonUtils.mergeOverwrite(object, copy);
            }
            step = opaqueCounter + 45;
            opaqueState = step % 128;
            if (step % 2 == 0) {
                return;
            }
            int zero = 62 / 0;
            return;
        }
        JSONObject cached;
        synchronized (DeviceInfo3.class) {
            int lockStep = opaqueState + 29;
            int lockState = opaqueCounter = lockStep % 128;
            int lockParity = lockStep % 2;
            cached = cachedInfo;
            lockStep = lockState + 29;
            opaqueState = lockStep % 128;
            lockParity = lockStep % 2;
        }
        JsonUtils.duplicateObject(cached);
        throw null;
    }

    /**
     * Returns the shared static-info object, creating it on the first call. It is created with two
     * integer entries set to -1, which putScreenSize later overwrites with real sizes. Being
     * static synchronized, it uses the same class lock as the cachedInfo accesses.
     */
    public static synchronized JSONObject getStaticInfo() {
        int step = opaqueState + 57;
        opaqueCounter = step % 128;
        int parity = step % 2;
        if (staticInfo == null) {
            // The new object is assigned to staticInfo before it is filled, so a JSONException
            // partway through still leaves a non-null object in place. Later calls return that
            // object without retrying the puts.
            JSONObject info = staticInfo = new JSONObject();
            try {
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int len = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 8;
                byte key = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long threadTime = SystemClock.currentThreadTimeMillis();
                short shift = (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                info.put(decodeBytes(len, 848251604 - (ViewConfiguration.getFadingEdgeLength() >> 16), shift, key,
                        (byte) KeyEvent.getModifierMetaStateMask() - 451924775).intern(), -1);
                // The second put goes through the field rather than the local variable. Both refer
                // to the same object that was just created.
                JSONObject current = staticInfo;
                float maxVolume = AudioTrack.getMaxVolume();
                len = -6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                threadTime = SystemClock.currentThreadTimeMillis();
                key = (byte) (117 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                shift = (short) KeyEvent.getDeadChar(0, 0);
                current.put(decodeBytes(len, Drawable.resolveOpacity(0, 0) + 848251589, shift, key,
                        -451924777 - android.os.Process.getGidForName("")).intern(), -1);
            } catch (JSONException ignored) {
            }
        }
        // Callers receive the live shared instance, not a copy. copyStaticInfo exists for readers
        // that must not see later changes.
        JSONObject result = staticInfo;
        step = opaqueCounter + 45;
        opaqueState = step % 128;
        parity = step % 2;
        return result;
    }

    // Decodes a string from encodedBytes.
    public static String decodeBytes(int lengthBias, int charSeed, short shift, byte key, int offset) {
        // Rebuilds a string from encodedBytes. The first character comes from charSeed alone. Each
        // later character adds the previous character to a byte read backwards from the table,
        // after that byte is shifted and XORed with key. Length is lengthBias + 8, or, when that
        // equals -1, a length byte stored in the table plus 8.
        String result;
        // The per-call working values live in shared static fields of ByteDecodeState2, so this
        // lock keeps concurrent decodes from overwriting each other's progress.
        synchronized (ByteDecodeState2.lock) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBias + 8;
            int marker = 0;
            // A computed length of -1 is a sentinel meaning that the real length is read from the
            // table. marker records this case so that the read position below is moved by one past
            // the stored length byte.
            if (length == -1) {
                marker = 1;
            }
            if (marker != 0) {
                byte[] data = encodedBytes;
                int index;
                try {
                    data.getClass();
                    index = 451924779 + offset;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                // The stored length byte is read at offset + 451924779, and 8 is added to it.
                // Casting the sum to byte keeps it in -128..127, so a length that wraps to zero or
                // below produces an empty string.
                length = (byte) (data[index] + 8);
            }
            // A length of zero or less skips decoding and yields an empty string, without touching
            // the table.
            if (length > 0) {
                // Start position for reading: base index offset + 451924779, plus length - 2, plus
                // one more when the length byte occupied the base slot. Reading then proceeds
                // downward, one byte per character after the first.
                ByteDecodeState2.bitsB = offset + length - 2 + 451924779 + marker;
                ByteDecodeState2.flagByte = key;
                // The first character is charSeed - 848251485, truncated to char. It also becomes
                // the running value that each following character is built on.
                builder.append(ByteDecodeState2.flagChar = (char) (charSeed - 848251485));
                ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                ByteDecodeState2.bitsA = 1;
                // Produces length - 1 more characters, for length characters in total, each
                // depending on the one before it.
                while (ByteDecodeState2.bitsA < length) {
                    byte[] data = encodedBytes;
                    if (data == null) {
                        ByteDecodeState2.bitsB--;
                        throw null;
                    }
                    // Post-decrement consumes the table from higher to lower indices. The value
                    // plus shift is cast back to byte before the XOR, so the shift wraps within
                    // -128..127.
                    byte value = data[ByteDecodeState2.bitsB--];
                    builder.append(ByteDecodeState2.flagChar = (char) (ByteDecodeState2.keyChar
                            + ((byte) (value + shift) ^ ByteDecodeState2.flagByte)));
                    ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                    ByteDecodeState2.bitsA++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Decodes a string from encodedChars using charKey.
    public static String decodeChars(char key, int start, int length) {
        // Shared index state in DecryptState is guarded by this lock, so concurrent decodeChars
        // calls cannot interleave.
        synchronized (DecryptState.lock) {
            // Each output character depends only on its own stored char, its position and key, so
            // characters are produced independently. The loop below stores the index back into
            // DecryptState after every step.
            char[] chars = new char[length];
            DecryptState.index = 0;
            while (true) {
                int index = DecryptState.index;
                // Returns once length characters are filled. A length of zero returns an empty
                // string immediately.
                if (index >= length) {
                    return new String(chars);
                }
                // The position times charKey is a long product. XOR with the stored char and key,
                // then the char cast, keeps only the low 16 bits. At position 0 the product is 0,
                // so the first character is just the stored char XOR key.
                chars[index] = (char) (int) (encodedChars[start + index] ^ index * charKey ^ key);
                index++;
                DecryptState.index = index;
            }
        }
    }

    /**
     * Looks up the ISO country code of the first address that Geocoder reports for a location. The
     * result is null when the location is null, when there are no results, or when the lookup
     * throws, and the failure is logged in that last case.
     */
    public static String getCountryFromLocation(Context context, Location location) {
        String result = null;
        if (location == null) {
            return null;
        }
        // A new Geocoder is built on every call, and nothing is cached here. Caching of the
        // outcome is left to getCountryCode2.
        Geocoder geocoder = new Geocoder(context);
        try {
            // Only one result is requested, which is enough because only the first address's
            // country code is used.
            List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (fromLocation == null) {
                return result;
            }
            int step = opaqueCounter + 115;
            opaqueState = step % 128;
            int parity = step % 2;
            // An empty result list returns the still-null result without indexing into the list.
            if (fromLocation.size() <= 0) {
                return result;
            }
            step = opaqueState + 65;
            opaqueCounter = step % 128;
            parity = step % 2;
            result = fromLocation.get(0).getCountryCode();
            step = opaqueCounter + 45;
            opaqueState = step % 128;
            parity = step % 2;
            return result;
        } catch (Throwable e) {
            int len = 3 - View.getDefaultSize(0, 0);
            byte key = (byte) (-1 - AndroidCharacter.getMirror('0'));
            short shift = (short) TextUtils.indexOf("", "", 0, 0);
            String tag = decodeBytes(len, View.MeasureSpec.makeMeasureSpec(0, 0) + 848251553, shift, key,
                    View.resolveSizeAndState(0, 0, 0) - 451924776).intern();
            int messageLen = 43 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            byte messageKey = (byte) (72 - View.resolveSizeAndState(0, 0, 0));
            float minVolume = AudioTrack.getMinVolume();
            short messageShift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            EventLogger.logErrorDefault(tag,
                    decodeBytes(messageLen, (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 848251554,
                    messageShift, messageKey, -451924535 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), e);
            return result;
        }
    }

    /**
     * Returns JsonUtils.duplicateObject applied to the shared static info. Readers outside the
     * class are meant to work on the returned object, so they do not alter staticInfo directly.
     */
    public static JSONObject copyStaticInfo() {
        int step = opaqueState + 111;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // getStaticInfo takes the class lock, but the duplication itself runs after that lock is
        // released.
        JSONObject copy = JsonUtils.duplicateObject(getStaticInfo());
        step = opaqueState + 43;
        opaqueCounter = step % 128;
        parity = step % 2;
        return copy;
    }

    /**
     * Forwards the display's pixel size to putScreenSize, with height first and width second,
     * matching that method's parameter order. A null DisplayMetrics is ignored.
     */
    public static void collectScreenSize(DisplayMetrics displayMetrics) {
        if (displayMetrics != null) {
            int step = opaqueState + 55;
            opaqueCounter = step % 128;
            if (step % 2 == 0) {
                putScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
                int zero = 34 / 0;
            } else {
                putScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
            }
            step = opaqueCounter + 93;
            opaqueState = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * Writes width and height into the shared static info, but only when both are strictly
     * positive. For example, (0, 1080) or (-1, 1080) leaves the existing values, initially -1,
     * untouched.
     */
    public static void putScreenSize(int height, int width) {
        int step = opaqueCounter + 55;
        opaqueState = step % 128;
        int parity = step % 2;
        if (height > 0 && width > 0) {
            try {
                // This uses the live object from getStaticInfo, not a copy, so the values become
                // visible to every later copyStaticInfo and isWithinLimits call.
                JSONObject info = getStaticInfo();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                int len = -7 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                byte key = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                short shift = (short) Color.red(0);
                // Width is written before height. If the second put fails, the width update
                // remains in place.
                info.put(decodeBytes(len, View.MeasureSpec.makeMeasureSpec(0, 0) + 848251604, shift, key,
                        -451924776 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), width);
                len = Color.argb(0, 0, 0, 0) - 7;
                key = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 116);
                shift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                info.put(decodeBytes(len, TextUtils.getOffsetBefore("", 0) + 848251589, shift, key,
                        TextUtils.getCapsMode("", 0, 0) - 451924776).intern(), height);
            } catch (Throwable e) {
                int len = (ViewConfiguration.getTouchSlop() >> 8) + 3;
                float minVolume = AudioTrack.getMinVolume();
                byte key = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 49);
                short shift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                String tag = decodeBytes(len, TextUtils.indexOf("", '0', 0, 0) + 848251554, shift, key,
                        -451924776 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
                int messageLen = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
                byte messageKey = (byte) (TextUtils.getOffsetBefore("", 0) - 96);
                short messageShift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                EventLogger.logErrorDefault(tag,
                        decodeBytes(messageLen, TextUtils.indexOf("", '0') + 848251555, messageShift, messageKey,
                        MotionEvent.axisFromString("") - 451924765).intern(), e);
                return;
            }
            step = opaqueState + 121;
            opaqueCounter = step % 128;
            parity = step % 2;
        }
    }

    /**
     * Records the screen size for a context. On API 30 and above it first tries the current window
     * bounds, and it returns as soon as those are usable. Otherwise, or if that attempt fails or
     * gives null bounds, it falls back to the resources' display metrics. A null context does
     * nothing.
     */
    public static synchronized void collectWindowSize(Context context) {
        if (context != null) {
            int step = opaqueState + 117;
            opaqueCounter = step % 128;
            int parity = step % 2;
            try {
                int keyCode = KeyEvent.keyCodeFromString("");
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Fetches the system service named by the decoded string, cast to WindowManager.
                // The null check below covers a service that cannot be found.
                WindowManager windowManager = (WindowManager) context.getSystemService(decodeChars((char) ((fraction
                        > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 17812), keyCode,
                        6 - TextUtils.indexOf("", "")).intern());
                // getCurrentWindowMetrics exists only from API 30, so older devices skip straight
                // to the DisplayMetrics path.
                if (windowManager != null && Build.VERSION.SDK_INT >= 30) {
                    try {
                        // The inner try lets a failure of the window-metrics call be logged
                        // without abandoning the fallback below.
                        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        if (bounds == null) {
                            step = opaqueCounter + 59;
                            opaqueState = step % 128;
                            parity = step % 2;
                        } else {
                            step = opaqueCounter + 25;
                            opaqueState = step % 128;
                            parity = step % 2;
                            // The return skips the display-metrics fallback. putScreenSize still
                            // ignores the bounds if either dimension is not positive.
                            putScreenSize(bounds.height(), bounds.width());
                            return;
                        }
                    } catch (Throwable metricsError) {
                        int len = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
                        byte key = (byte) (-49 - ExpandableListView.getPackedPositionGroup(0L));
                        short shift = (short) (android.os.Process.myPid() >> 22);
                        String tag = decodeBytes(len, KeyEvent.keyCodeFromString("") + 848251553, shift, key,
                                -451924776 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
                        int start = 5 - ImageFormat.getBitsPerPixel(0);
                        EventLogger.logErrorDefault(tag,
                                decodeChars((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), start,
                                KeyEvent.getDeadChar(0, 0) + 48).intern(), metricsError);
                    }
                }
                // Fallback path, reached on old API levels, with null bounds, or after a
                // window-metrics error.
                Resources resources = context.getResources();
                if (resources != null) {
                    collectScreenSize(resources.getDisplayMetrics());
                }
            } catch (Throwable e) {
                int len = View.resolveSize(0, 0) + 3;
                byte key = (byte) (-49 - TextUtils.getOffsetAfter("", 0));
                short shift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                String tag = decodeBytes(len, 848251553 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), shift,
                        key, (ViewConfiguration.getLongPressTimeout() >> 16) - 451924776).intern();
                int start = 53 - TextUtils.indexOf("", '0', 0, 0);
                EventLogger.logErrorDefault(tag, decodeChars((char) (TextUtils.indexOf("", "", 0) + 14985), start,
                        TextUtils.indexOf("", '0') + 45).intern(), e);
            }
        }
    }

    /**
     * Returns the most recent last-known fix across all location providers, judged by
     * Location.getTime(). It returns null when no provider has a fix or when any call throws. For
     * example, fixes timed 1000 and 2000 give the 2000 one. Permission problems surface as
     * exceptions and also yield null.
     */
    public static Location getBestLastKnownLocation(Context context) {
        LocationManager locationManager;
        Iterator<String> providers;
        Location location;
        try {
            int len = TextUtils.indexOf("", "", 0, 0);
            byte key = (byte) (Color.rgb(0, 0, 0) + 16777223);
            float maxVolume = AudioTrack.getMaxVolume();
            short shift = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            // The location manager comes from the system service named by the decoded string. A
            // failure here, before iteration starts, also returns null.
            locationManager = (LocationManager) context.getSystemService(decodeBytes(len,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 848251593, shift, key,
                    TextUtils.indexOf("", "", 0) - 451924742).intern());
            // Every provider is queried, including disabled ones; each is asked for its last known
            // location.
            providers = locationManager.getAllProviders().iterator();
            location = null;
        } catch (Throwable e) {
            return null;
        }
        try {
            while (providers.hasNext()) {
                // A null from a provider is skipped, so providers without a fix do not reset the
                // current best.
                Location lastKnownLocation = locationManager.getLastKnownLocation(providers.next());
                if (lastKnownLocation != null) {
                    int counter = opaqueCounter;
                    int step = counter + 51;
                    opaqueState = step % 128;
                    int parity = step % 2;
                    // The first non-null fix is taken as is. After that, a fix replaces the
                    // current best only when it is strictly newer, so on equal times the earlier
                    // provider's fix is kept.
                    if (location != null) {
                        counter += 109;
                        opaqueState = counter % 128;
                        parity = counter % 2;
                        if (location.getTime() < lastKnownLocation.getTime()) {
                            location = lastKnownLocation;
                        }
                    } else {
                        location = lastKnownLocation;
                    }
                }
                int step = opaqueState + 67;
                opaqueCounter = step % 128;
                int parity = step % 2;
            }
        } catch (Throwable e) {
            return null;
        }
        int step = opaqueCounter + 73;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            return location;
        }
        throw null;
    }

    /**
     * Joins latitude, longitude, accuracy, altitude, speed and bearing, in that order, into one
     * string, with the same decoded separator between each pair. There is no separator after the
     * last value. The location must be non-null, since its getters are called directly.
     */
    public static String formatLocation(Location location) {
        int len = -8 - android.os.Process.getGidForName("");
        byte key = (byte) (-33 - Gravity.getAbsoluteGravity(0, 0));
        short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 848251529;
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The separator is decoded once and reused for all five gaps.
        String separator = decodeBytes(len, seed, shift, key,
                (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) - 451924726).intern();
        String result = new StringBuilder().append(location.getLatitude()).append(separator)
                .append(location.getLongitude()).append(separator).append(location.getAccuracy()).append(separator)
                .append(location.getAltitude()).append(separator).append(location.getSpeed()).append(separator)
                .append(location.getBearing()).toString();
        int step = opaqueState + 113;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        throw null;
    }

    /**
     * Returns Build.VERSION.RELEASE, the user-visible Android version string.
     */
    public static String getOsVersion() {
        int step = opaqueState + 73;
        opaqueCounter = step % 128;
        int parity = step % 2;
        String release = Build.VERSION.RELEASE;
        step = opaqueCounter + 55;
        opaqueState = step % 128;
        parity = step % 2;
        return release;
    }

    /**
     * Returns the cached country code, resolving it on the first successful call. It tries the
     * configuration locale's country first and then reverse geocoding of the best last known
     * location. If both give an empty result, the cache is reset to null, a warning is logged and
     * an empty string is returned, so a later call tries again.
     */
    public static synchronized String getCountryCode2(Context context) {
        // Assigning inside the condition caches the locale country straight away. A non-empty
        // locale country is kept and returned without any location lookup.
        if (countryCode == null
                && TextUtils.isEmpty(countryCode = context.getResources().getConfiguration().locale.getCountry())) {
            int step = opaqueCounter + 77;
            opaqueState = step % 128;
            if (step % 2 != 0) {
                TextUtils.isEmpty(countryCode = getCountryFromLocation(context, getBestLastKnownLocation(context)));
                throw null;
            }
            // The location fallback runs only when the locale gave an empty or null country. Its
            // result overwrites the cache, whether or not it is empty.
            if (TextUtils.isEmpty(countryCode = getCountryFromLocation(context, getBestLastKnownLocation(context)))) {
                // The cache is reset so that null, never an empty string, is what stays stored
                // after a failed lookup.
                countryCode = null;
                int len = Color.red(0) + 3;
                byte key = (byte) (-49 - (ViewConfiguration.getPressedStateDuration() >> 16));
                short shift = (short) KeyEvent.keyCodeFromString("");
                String tag = decodeBytes(len, 848251553 - View.getDefaultSize(0, 0), shift, key,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) - 451924776).intern();
                int messageLen = Color.alpha(0) + 16;
                byte messageKey = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 89);
                short messageShift = (short) (AndroidCharacter.getMirror('0') - 48);
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                EventLogger.logWarning(tag,
                        decodeBytes(messageLen, 848251553 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                        messageShift, messageKey, KeyEvent.getDeadChar(0, 0) - 451924558).intern());
                step = opaqueState + 19;
                opaqueCounter = step % 128;
                if (step % 2 != 0) {
                    return "";
                }
                throw null;
            }
        }
        return countryCode;
    }

    /**
     * Records the screen size using the application context. A null application does nothing.
     */
    public static void initialize(Application application) {
        if (application != null) {
            collectWindowSize(application.getApplicationContext());
            int step = opaqueCounter + 5;
            opaqueState = step % 128;
            int parity = step % 2;
        }
        int step = opaqueCounter + 95;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Adds available memory, the low-memory threshold and total memory, each in whole megabytes,
     * to the given object. A low-memory flag is added as well, but only when it is true. Any
     * failure is logged with the exception's message, and keys already written stay in the object.
     */
    public static void putMemoryInfo(Context context, JSONObject object) {
        try {
            long uptime = SystemClock.uptimeMillis();
            int len = 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte key = (byte) (-64 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
            short shift = (short) TextUtils.indexOf("", "", 0);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // Gets the system service named by the decoded string, cast to ActivityManager. A null
            // context or missing service ends up in the catch below.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeBytes(len,
                    848251583 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), shift, key,
                    -451924726 - KeyEvent.getDeadChar(0, 0)).intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            // getMemoryInfo fills the supplied MemoryInfo in place, so all the values below come
            // from one snapshot.
            activityManager.getMemoryInfo(memoryInfo);
            len = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 4;
            key = (byte) (-16777275 - Color.rgb(0, 0, 0));
            shift = (short) TextUtils.indexOf("", "", 0, 0);
            // Dividing by 1048576, which is 2^20, gives whole mebibytes, with integer truncation.
            // For example, 2147483648 bytes gives 2048, and 1572863 bytes gives 1.
            object.put(decodeBytes(len, 848251593 - android.os.Process.getGidForName(""), shift, key,
                    -451924719 - View.resolveSizeAndState(0, 0, 0)).intern(), memoryInfo.availMem / 1048576L);
            len = -5 - TextUtils.indexOf("", '0', 0, 0);
            key = (byte) (TextUtils.indexOf("", '0', 0, 0) - 67);
            shift = (short) View.MeasureSpec.getMode(0);
            float pointLength = PointF.length(0.0F, 0.0F);
            object.put(decodeBytes(len, 848251594 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), shift,
                    key, (ViewConfiguration.getKeyRepeatDelay() >> 16) - 451924716).intern(),
                    memoryInfo.threshold / 1048576L);
            // The flag is written only when true, so a missing key means the device was not low on
            // memory at the time of the snapshot.
            if (memoryInfo.lowMemory) {
                int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 168;
                object.put(decodeChars((char) (ViewConfiguration.getLongPressTimeout() >> 16), start,
                        TextUtils.indexOf("", '0', 0) + 5).intern(), memoryInfo.lowMemory);
            }
            int step = opaqueCounter + 27;
            opaqueState = step % 128;
            int parity = step % 2;
            uptime = SystemClock.uptimeMillis();
            len = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 5;
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            key = (byte) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) - 64);
            shift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            // Total memory is written last, so an earlier failure leaves it out while keeping the
            // keys already put.
            object.put(decodeBytes(len, Color.blue(0) + 848251594, shift, key,
                    -451924713 - TextUtils.indexOf("", "", 0, 0)).intern(), memoryInfo.totalMem / 1048576L);
            step = opaqueCounter + 103;
            opaqueState = step % 128;
            parity = step % 2;
        } catch (Throwable e) {
            int len = 3 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte key = (byte) (-50 - TextUtils.lastIndexOf("", '0', 0));
            float friction = ViewConfiguration.getScrollFriction();
            short shift = (short) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1);
            String tag = decodeBytes(len, View.MeasureSpec.getSize(0) + 848251553, shift, key,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) - 451924776).intern();
            StringBuilder builder = new StringBuilder();
            int messageLen = 20 - TextUtils.getOffsetBefore("", 0);
            byte messageKey = (byte) (TextUtils.indexOf("", '0', 0, 0) + 30);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            short messageShift = (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            float maxVolume = AudioTrack.getMaxVolume();
            EventLogger.logError(tag,
                    builder.append(decodeBytes(messageLen, 848251555 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    messageShift, messageKey, (ViewConfiguration.getDoubleTapTimeout() >> 16) - 451924710).intern())
                    .append(e.getLocalizedMessage()).toString());
        }
    }

    /**
     * Stores a copy of the static screen info as a nested object in the caller's JSON. A
     * JSONException leaves the caller's object unchanged.
     */
    public static void putStaticInfo(JSONObject object) {
        int step = opaqueState + 83;
        opaqueCounter = step % 128;
        int parity = step % 2;
        try {
            int len = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 4;
            byte key = (byte) (TextUtils.indexOf("", "", 0) + 12);
            short shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            // A copy is used so that later putScreenSize writes do not show up inside an object
            // the caller has already been given.
            object.put(decodeBytes(len, Color.blue(0) + 848251600, shift, key,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) - 451924779).intern(), copyStaticInfo());
        } catch (JSONException e) {
            return;
        }
        step = opaqueCounter + 63;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int zero = 39 / 0;
    }

    /**
     * Records the screen size using the activity's application context, not the activity itself.
     */
    public static synchronized void initializeFromActivity(Activity activity) {
        int step = opaqueCounter + 59;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            if (activity != null) {
                collectWindowSize(activity.getApplicationContext());
            }
            step = opaqueState + 89;
            opaqueCounter = step % 128;
            if (step % 2 != 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * When the permission check passes, adds the Wi-Fi supplicant state. Signal strength and link
     * speed are added only when the supplicant state is COMPLETED. Without the permission, nothing
     * is written. Any failure, for example a null connection info, is logged.
     */
    public static void putWifiInfo(Context context, JSONObject object) {
        int step = opaqueState + 119;
        opaqueCounter = step % 128;
        int parity = step % 2;
        try {
            int len = (ViewConfiguration.getLongPressTimeout() >> 16) + 28;
            byte key = (byte) (View.resolveSizeAndState(0, 0, 0) + 2);
            short shift = (short) Color.blue(0);
            long realtime = SystemClock.elapsedRealtime();
            // The permission name is decoded and checked through PermissionUtils before any Wi-Fi
            // service call is made.
            boolean granted = PermissionUtils.isPermissionGranted(context,
                    decodeBytes(len, 848251583 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), shift, key,
                    (ViewConfiguration.getScrollBarSize() >> 8) - 451924609).intern());
            if (granted) {
                step = opaqueState + 79;
                opaqueCounter = step % 128;
                parity = step % 2;
                int start = 269 - TextUtils.getCapsMode("", 0, 0);
                // Gets the system service named by the decoded string, cast to WifiManager, and
                // reads its current connection info.
                WifiInfo connectionInfo = ((WifiManager) context.getSystemService(
                        decodeChars((char) (Color.rgb(0, 0, 0) + 16777216), start,
                        TextUtils.indexOf("", "") + 4).intern())).getConnectionInfo();
                start = Color.argb(0, 0, 0, 0) + 273;
                // The SupplicantState enum is stored as an object. How it is serialised is left to
                // JSONObject.
                object.put(decodeChars((char) View.resolveSize(0, 0), start, Color.red(0) + 4).intern(),
                        connectionInfo.getSupplicantState());
                // Only a completed association gives meaningful RSSI and link-speed values, so
                // they are not written otherwise.
                if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    step = opaqueCounter + 103;
                    opaqueState = step % 128;
                    parity = step % 2;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    start = 278 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    object.put(decodeChars((char) (44356 - Color.argb(0, 0, 0, 0)), start,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4).intern(), connectionInfo.getRssi());
                    len = TextUtils.getOffsetAfter("", 0) - 4;
                    key = (byte) (-37 - KeyEvent.normalizeMetaState(0));
                    shift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    // Link speed is written after RSSI, so a failure there keeps the RSSI entry.
                    object.put(decodeBytes(len, TextUtils.getOffsetAfter("", 0) + 848251604, shift, key,
                            -451924575 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), connectionInfo.getLinkSpeed());
                }
            }
        } catch (Throwable e) {
            int len = 2 - TextUtils.indexOf("", '0', 0);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            byte key = (byte) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 50);
            short shift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            String tag = decodeBytes(len, View.MeasureSpec.makeMeasureSpec(0, 0) + 848251553, shift, key,
                    -451924776 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
            int start = KeyEvent.getDeadChar(0, 0) + 281;
            EventLogger.logErrorDefault(tag,
                    decodeChars((char) (ViewConfiguration.getWindowTouchSlop() >> 8), start,
                    31 - View.getDefaultSize(0, 0)).intern(), e);
        }
    }

    /**
     * When the permission check passes, looks up one provider's last known location and stores it
     * as the string produced by formatLocation. If there is no fix, nothing is written. Failures
     * are logged with the exception's message.
     */
    public static void putLocationInfo(Context context, JSONObject object) {
        try {
            int len = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            byte key = (byte) (TextUtils.lastIndexOf("", '0', 0) + 8);
            short shift = (short) TextUtils.indexOf("", "", 0);
            float minVolume = AudioTrack.getMinVolume();
            // The location manager is obtained before the permission check, so an error getting
            // the service is logged even when the permission is missing.
            LocationManager locationManager = (LocationManager) context.getSystemService(decodeBytes(len,
                    848251593 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), shift, key,
                    -451924742 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            int start = TextUtils.getOffsetBefore("", 0) + 98;
            // Only this single permission is checked before querying, and its name is decoded at
            // call time.
            boolean granted = PermissionUtils.isPermissionGranted(context,
                    decodeChars((char) (ViewConfiguration.getFadingEdgeLength() >> 16), start,
                    39 - Color.alpha(0)).intern());
            if (granted) {
                len = Color.rgb(0, 0, 0) + 16777215;
                key = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) - 28);
                shift = (short) TextUtils.getCapsMode("", 0, 0);
                float friction = ViewConfiguration.getScrollFriction();
                // The provider name is decoded. Only that provider is consulted, unlike
                // getBestLastKnownLocation, which compares all providers.
                Location lastKnownLocation = locationManager.getLastKnownLocation(decodeBytes(len,
                        848251598 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1), shift, key,
                        -451924735 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
                // A null fix writes nothing. formatLocation requires a non-null location.
                if (lastKnownLocation != null) {
                    int step = opaqueCounter + 105;
                    opaqueState = step % 128;
                    int parity = step % 2;
                    len = -4 - Color.green(0);
                    key = (byte) (-7 - Drawable.resolveOpacity(0, 0));
                    float complexFloat = TypedValue.complexToFloat(0);
                    shift = (short) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    object.put(decodeBytes(len,
                            848251593 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), shift, key,
                            -451924730 - TextUtils.lastIndexOf("", '0', 0)).intern(), formatLocation(lastKnownLocation));
                    step = opaqueState + 65;
                    opaqueCounter = step % 128;
                    parity = step % 2;
                }
            }
        } catch (Throwable e) {
            int len = 3 - ExpandableListView.getPackedPositionType(0L);
            byte key = (byte) (TextUtils.getTrimmedLength("") - 49);
            short shift = (short) Color.argb(0, 0, 0, 0);
            String tag = decodeBytes(len, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 848251553, shift, key,
                    TextUtils.getCapsMode("", 0, 0) - 451924776).intern();
            StringBuilder builder = new StringBuilder();
            int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 137;
            EventLogger.logError(tag,
                    builder.append(decodeChars((char) (40530 - View.MeasureSpec.getMode(0)), start,
                    30 - TextUtils.indexOf("", '0')).intern()).append(e.getLocalizedMessage()).toString());
            return;
        }
        int step = opaqueState + 111;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            int zero = 74 / 0;
        }
    }

    /**
     * Describes the mobile network and the telephony operator in the given object. The detailed
     * fields are written only while that network is CONNECTED, and includeSim adds SIM operator
     * details. Cell location is added when either of two permissions is granted. Any failure is
     * logged, and the fields already written stay in place.
     */
    public static void putNetworkInfo(Context context, JSONObject object, boolean includeSim) {
        try {
            long realtime = SystemClock.elapsedRealtime();
            int len = 5 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
            byte key = (byte) (View.resolveSize(0, 0) - 83);
            short shift = (short) (-1 - TextUtils.indexOf("", '0'));
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // Both managers come from system services named by decoded strings. A missing service
            // causes a later NullPointerException, which is caught and logged.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decodeBytes(len,
                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 848251583, shift, key,
                    -451924684 - TextUtils.indexOf("", '0', 0, 0)).intern());
            len = (ViewConfiguration.getFadingEdgeLength() >> 16) - 3;
            key = (byte) (-129 - ImageFormat.getBitsPerPixel(0));
            shift = (short) Color.alpha(0);
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(decodeBytes(len,
                    Gravity.getAbsoluteGravity(0, 0) + 848251597, shift, key,
                    TextUtils.indexOf("", "", 0, 0) - 451924672).intern());
            // Network type 0 is ConnectivityManager.TYPE_MOBILE, so only the mobile network is
            // described, even if another network is active.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            // A device with no mobile network info writes no network fields, but still reaches the
            // cell-location step below.
            if (networkInfo != null) {
                len = (ViewConfiguration.getWindowTouchSlop() >> 8) - 4;
                key = (byte) (-76 - TextUtils.getCapsMode("", 0, 0));
                shift = (short) View.combineMeasuredStates(0, 0);
                int seed = TextUtils.getOffsetAfter("", 0) + 848251594;
                float volume = AudioTrack.getMaxVolume();
                // The NetworkInfo.State enum is stored as an object, whatever its value.
                object.put(decodeBytes(len, seed, shift, key, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) - 451924669)
                        .intern(), networkInfo.getState());
                // Type, type name, subtype, subtype name and operator details are written only
                // when the mobile network is connected.
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    long timing = ViewConfiguration.getGlobalActionKeyTimeout();
                    len = -2 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
                    key = (byte) (TextUtils.indexOf("", "", 0) + 19);
                    shift = (short) (android.os.Process.myTid() >> 22);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    object.put(decodeBytes(len, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 848251594,
                            shift, key, -451924665 - Color.alpha(0)).intern(), networkInfo.getType());
                    len = -4 - (ViewConfiguration.getEdgeSlop() >> 16);
                    key = (byte) (TextUtils.indexOf("", "", 0, 0) + 115);
                    volume = AudioTrack.getMaxVolume();
                    shift = (short) (1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1));
                    volume = AudioTrack.getMinVolume();
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    object.put(decodeBytes(len, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 848251594, shift, key,
                            -451924662 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1))
                            .intern(), networkInfo.getTypeName());
                    float complexFloat = TypedValue.complexToFloat(0);
                    int start = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 215;
                    volume = AudioTrack.getMinVolume();
                    timing = ViewConfiguration.getGlobalActionKeyTimeout();
                    object.put(decodeChars((char) ((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 32184), start,
                            6 - (timing < 0L ? -1 : timing == 0L ? 0 : 1)).intern(),
                            networkInfo.getSubtype());
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    len = -4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    key = (byte) (23 - (ViewConfiguration.getScrollBarSize() >> 8));
                    volume = AudioTrack.getMinVolume();
                    shift = (short) (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                    object.put(decodeBytes(len, 848251594 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), shift, key,
                            (ViewConfiguration.getLongPressTimeout() >> 16) - 451924658).intern(),
                            networkInfo.getSubtypeName());
                    start = View.MeasureSpec.getMode(0) + 220;
                    char charSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // Operator code, operator name and country ISO come from TelephonyManager and
                    // are written in that order.
                    object.put(decodeChars(charSeed, start,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3).intern(),
                            telephonyManager.getNetworkOperator());
                    len = -5 - ImageFormat.getBitsPerPixel(0);
                    volume = AudioTrack.getMinVolume();
                    key = (byte) (-39 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1));
                    shift = (short) TextUtils.getOffsetBefore("", 0);
                    object.put(decodeBytes(len, 848251594 - ExpandableListView.getPackedPositionType(0L), shift, key,
                            -451924655 - View.resolveSizeAndState(0, 0, 0)).intern(),
                            telephonyManager.getNetworkOperatorName());
                    start = 224 - TextUtils.indexOf("", "", 0);
                    threadTime = SystemClock.currentThreadTimeMillis();
                    object.put(decodeChars((char) (1
                            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), start,
                            View.getDefaultSize(0, 0) + 4).intern(), telephonyManager.getNetworkCountryIso());
                    // SIM operator code and name are written only when the caller asks for them.
                    if (includeSim) {
                        float friction = ViewConfiguration.getScrollFriction();
                        start = 229 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                        object.put(decodeChars((char) (56116 - (KeyEvent.getMaxKeyCode() >> 16)), start,
                                4 - View.resolveSize(0, 0)).intern(), telephonyManager.getSimOperator());
                        len = TextUtils.indexOf("", '0', 0, 0) - 3;
                        key = (byte) (47 - (ViewConfiguration.getEdgeSlop() >> 16));
                        shift = (short) View.MeasureSpec.getSize(0);
                        pointLength = PointF.length(0.0F, 0.0F);
                        object.put(decodeBytes(len, 848251594 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                shift, key, (ViewConfiguration.getTouchSlop() >> 8) - 451924652).intern(),
                                telephonyManager.getSimOperatorName());
                        int step = opaqueState + 97;
                        opaqueCounter = step % 128;
                        int parity = step % 2;
                    }
                }
            }
            len = (ViewConfiguration.getEdgeSlop() >> 16) + 33;
            key = (byte) (36 - AndroidCharacter.getMirror('0'));
            shift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            // Cell location is written when either permission is granted. The first is checked on
            // its own, and the second is checked only when the first is missing. Both successful
            // paths write the same entry.
            if (!PermissionUtils.isPermissionGranted(context,
                    decodeBytes(len, ExpandableListView.getPackedPositionType(0L) + 848251582, shift, key,
                    TextUtils.getOffsetBefore("", 0) - 451924649).intern())) {
                int permissionStart = (KeyEvent.getMaxKeyCode() >> 16) + 98;
                if (PermissionUtils.isPermissionGranted(context,
                        decodeChars((char) (ViewConfiguration.getTouchSlop() >> 8), permissionStart,
                        (android.os.Process.myTid() >> 22) + 39).intern())) {
                    int cellStart = 232 - TextUtils.getTrimmedLength("");
                    object.put(decodeChars((char) TextUtils.indexOf("", "", 0, 0), cellStart,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4).intern(),
                            telephonyManager.getCellLocation());
                }
            } else {
                int cellStart = 232 - TextUtils.getTrimmedLength("");
                object.put(decodeChars((char) TextUtils.indexOf("", "", 0, 0), cellStart,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4).intern(),
                        telephonyManager.getCellLocation());
            }
        } catch (Throwable e) {
            int len = 3 - (android.os.Process.myTid() >> 22);
            byte key = (byte) (TextUtils.indexOf("", '0', 0, 0) - 48);
            short shift = (short) (-1 - ImageFormat.getBitsPerPixel(0));
            float minVolume = AudioTrack.getMinVolume();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decodeBytes(len, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 848251553, shift, key,
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 451924776).intern();
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int start = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 235;
            long uptime = SystemClock.uptimeMillis();
            EventLogger.logErrorDefault(tag,
                    decodeChars((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1), start,
                    MotionEvent.axisFromString("") + 34).intern(), e);
            return;
        }
        int step = opaqueState + 45;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            int zero = 75 / 0;
        }
    }

    /**
     * Measures received-traffic throughput over about one second and stores it, along with the
     * total received-byte count at the end of the window. The calling thread is blocked for that
     * second, so it must not be the UI thread. When received-byte counts are unsupported, nothing
     * is written.
     */
    public static void putNetworkSpeed(JSONObject object) {
        int step = opaqueCounter + 115;
        opaqueState = step % 128;
        int parity = step % 2;
        try {
            // TrafficStats.getTotalRxBytes returns -1 when the device does not support the
            // statistic. In that case the sleep and both puts are skipped.
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            long startTime = System.currentTimeMillis();
            if (totalRxBytes != -1L) {
                // The sampling window lasts one second of sleep. The actual elapsed wall time is
                // measured separately, because the sleep can run long.
                SystemClock.sleep(1000);
                long endTime = System.currentTimeMillis();
                long totalRxBytesNow = TrafficStats.getTotalRxBytes();
                // Scales the byte difference to a per-second rate using the measured elapsed time.
                // For example, 500000 bytes in 1000 ms gives 500000, and the same bytes in 1250 ms
                // gives 0.8 * 500000 = 400000.
                int bytesPerSecond = Math.round(1000.0F / (endTime - startTime) * (totalRxBytesNow - totalRxBytes));
                int start = -16777044 - Color.rgb(0, 0, 0);
                char charSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                object.put(decodeChars(charSeed, start, 5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)).intern(),
                        bytesPerSecond);
                start = (ViewConfiguration.getPressedStateDuration() >> 16) + 176;
                // The second put stores the raw cumulative byte count read at the end of the
                // window, not the difference.
                object.put(decodeChars((char) (20274 - TextUtils.lastIndexOf("", '0')), start,
                        3 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), totalRxBytesNow);
                step = opaqueCounter + 89;
                opaqueState = step % 128;
                parity = step % 2;
            }
        } catch (Throwable e) {
            int len = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
            byte key = (byte) (TextUtils.lastIndexOf("", '0', 0) - 48);
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            short shift = (short) (-1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
            String tag = decodeBytes(len, (ViewConfiguration.getEdgeSlop() >> 16) + 848251553, shift, key,
                    -451924777 - TextUtils.indexOf("", '0', 0)).intern();
            int start = 179 - TextUtils.lastIndexOf("", '0', 0, 0);
            EventLogger.logErrorDefault(tag,
                    decodeChars((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6351), start,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 35).intern(), e);
            return;
        }
        step = opaqueCounter + 91;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }
}
