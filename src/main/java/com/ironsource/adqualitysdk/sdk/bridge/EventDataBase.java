/*
 * Builds an event payload. A copy of a base JSON object gets the session host and, if it is
 * non-empty, the session label. When tokenFlag is set, it also gets a long run of device, locale,
 * network, memory and location fields, partly through the DeviceInfo helper classes. Key names
 * come from two decoders: decodeChars, a 16-round cipher over char pairs, and decodeBlocks, a
 * 16-round Feistel network over int pairs keyed by KEY_BLOCKS. Each decoder locks its own static
 * state class because its loop index lives in shared static fields. Any throwable raised while
 * building is rethrown unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONObject;

public class EventDataBase {
    public static int flowSeed;
    public static int flowValue = 1;

    /**
     * decodeBlocks works on a clone of this array and reads entries 0 through 17 of it for each
     * block.
     */
    public static int[] KEY_BLOCKS = {};
    public Context context;
    public SessionInfo settings;

    public EventDataBase(Context ctx, SessionInfo settings) {
        this.context = ctx;
        this.settings = settings;
        new DeviceInfo(ctx);
    }

    /**
     * A null base is replaced by an empty object, and fields are put on the object returned by
     * JsonUtils.duplicateObject, which is the one returned. updatedFlag is written only when
     * tokenFlag is set, and wifiFlag is used only by putNetworkInfo.
     */
    public JSONObject buildPayload(JSONObject base, boolean updatedFlag, boolean tokenFlag, boolean wifiFlag) {
        try {
            if (base == null) {
                base = new JSONObject();
                int i = flowValue + 95;
                flowSeed = i % 128;
            }
            JSONObject out = JsonUtils.duplicateObject(base);

            out.put(decodeBlocks(new int[]{}, 6 - TextUtils.getCapsMode("", 0, 0)).intern(), settings.getHost());
            String mainId = settings.getLabel();
            // TextUtils.isEmpty is true for both null and "", so either kind of label is skipped.
            if (!TextUtils.isEmpty(mainId)) {
                int i = flowValue + 37;
                flowSeed = i % 128;
                out.put(decodeBlocks(new int[]{}, android.os.Process.getGidForName("") + 5).intern(), mainId);
            }
            if (tokenFlag) {
                out.put(decodeChars(3 - TextUtils.getCapsMode("", 0, 0), "").intern(), settings.getToken());
                out.put(decodeBlocks(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2).intern(), settings.isActive());
                // The raw offset is in milliseconds, so dividing by 3.6E06 gives hours as a
                // double; for example 19800000 ms becomes 5.5. A raw offset leaves out daylight
                // saving.
                out.put(decodeChars(Color.alpha(0) + 2, "").intern(), Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);
                out.put(decodeChars(5 - TextUtils.getOffsetAfter("", 0), "").intern(), IronSourceAdQuality.getSDKVersion());
                out.put(decodeBlocks(new int[]{}, 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), DeviceInfo2.getDeviceId());
                out.put(decodeChars(5 - ExpandableListView.getPackedPositionGroup(0L), "").intern(), Build.MODEL);
                out.put(decodeChars((KeyEvent.getMaxKeyCode() >> 16) + 12, "").intern(), Build.MANUFACTURER);
                // Both the key and the value here come from decodeChars, so this field holds a
                // fixed string rather than device data.
                out.put(decodeChars((ViewConfiguration.getJumpTapTimeout() >> 16) + 8, "").intern(), decodeChars((ViewConfiguration.getJumpTapTimeout() >> 16) + 7, "").intern());
                out.put(decodeChars(3 - TextUtils.indexOf("", "", 0), "").intern(), DeviceInfo3.getOsVersion());
                out.put(decodeBlocks(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2).intern(), DeviceInfo3.getCountryCode2(context));
                // These helpers receive out itself and add their own fields directly to it.
                DeviceInfo2.putDeviceInfo(context, out);
                DeviceInfo3.putWifiInfo(context, out);
                DeviceInfo3.putNetworkInfo(context, out, wifiFlag);
                DeviceInfo3.sendInfo(out);
                DeviceInfo3.putNetworkSpeed(out);
                out.put(decodeBlocks(new int[]{}, 4 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), updatedFlag);
                DeviceInfo3.putMemoryInfo(context, out);
                DeviceInfo3.putLocationInfo(context, out);
                DeviceInfo3.putStaticInfo(out);
            }
            return out;
        } catch (Throwable t) {
            // The catch takes any Throwable, and sneakyThrow rethrows that same object without
            // wrapping it, so callers see the original exception type even though the method
            // declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and any
        // throwable passes through. The RuntimeException return type only lets a caller write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }

    // Decodes pairs of chars with a TEA-style round function
    public static String decodeChars(int number, String input) {
        char[] chars = input.toCharArray();
        synchronized (DecodeState2.LOCK) {
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int delta = 40503;

            // Chars are read two at a time, so the input is expected to have an even length.
            for (DecodeState2.index = 0; DecodeState2.index < chars.length; DecodeState2.index += 2) {
                pair[0] = chars[DecodeState2.index];
                pair[1] = chars[DecodeState2.index + 1];

                // Each pair goes through 16 rounds: the second char is adjusted from the first,
                // then the first from the second. sum starts at 58224 and drops by 40503 each
                // round, and the char casts keep every step within 16 bits.
                int sum = 58224;
                for (int i = 0; i < 16; i += 1) {
                    char lo = pair[0];
                    pair[1] = (char) (pair[1] - (lo + sum ^ (lo << 4) + 44820 ^ (lo >>> 5) + 26556));
                    char hi = pair[1];
                    pair[0] = (char) (lo - ((hi >>> 5) + 1893 ^ (hi + sum ^ (hi << 4) + 24287)));
                    sum -= delta;
                }

                decoded[DecodeState2.index] = pair[0];
                decoded[DecodeState2.index + 1] = pair[1];
            }
            // Only the first number chars are returned; number must not exceed the input length,
            // or the String constructor throws.
            return new String(decoded, 0, number);
        }
    }

    // Decodes 32-bit blocks with a Feistel network keyed by KEY_BLOCKS
    public static String decodeBlocks(int[] blocks, int number) {
        synchronized (IntArrayTools.LOCK) {
            char[] buffer = new char[4];
            // Each int gives two chars, so the output holds twice as many chars as there are ints.
            // Ints are consumed in pairs, and each pair gives four chars.
            char[] bigChars = new char[blocks.length << 1];
            int[] keys = KEY_BLOCKS.clone();

            for (IntArrayTools.index = 0; IntArrayTools.index < blocks.length; IntArrayTools.index += 2) {
                buffer[0] = (char) (blocks[IntArrayTools.index] >> 16);
                buffer[1] = (char) blocks[IntArrayTools.index];
                buffer[2] = (char) (blocks[IntArrayTools.index + 1] >> 16);
                buffer[3] = (char) blocks[IntArrayTools.index + 1];

                IntArrayTools.left = (buffer[0] << 16) + buffer[1];
                IntArrayTools.right = (buffer[2] << 16) + buffer[3];

                IntArrayTools.reverse(keys);

                for (int i = 0; i < 16; i += 1) {
                    IntArrayTools.left ^= keys[i];
                    IntArrayTools.right = IntArrayTools.mixBlock(IntArrayTools.left) ^ IntArrayTools.right;
                    int swap = IntArrayTools.left;
                    IntArrayTools.left = IntArrayTools.right;
                    IntArrayTools.right = swap;
                }

                // This swap cancels the swap from the last round, and then key entries 16 and 17
                // are XORed into right and left as the output step.
                int swap = IntArrayTools.left;
                IntArrayTools.left = IntArrayTools.right;
                IntArrayTools.right = swap;

                IntArrayTools.right ^= keys[16];
                IntArrayTools.left ^= keys[17];

                buffer[0] = (char) (IntArrayTools.left >>> 16);
                buffer[1] = (char) IntArrayTools.left;
                buffer[2] = (char) (IntArrayTools.right >>> 16);
                buffer[3] = (char) IntArrayTools.right;

                IntArrayTools.reverse(keys);

                for (int i = 0; i < 4; ++i) {
                    bigChars[(IntArrayTools.index << 1) + i] = buffer[i];
                }
            }

            // Only the first number chars of the decoded output are returned.
            return new String(bigChars, 0, number);
        }
    }

    /**
     * Returns the SessionInfo passed to the constructor.
     */
    public final SessionInfo getSettings() {
        SessionInfo settingsVal = this.settings;
        int seed = flowSeed;
        int i = seed + 115;
        flowValue = i % 128;
        if (i % 2 == 0) {
            int crash = 55 / 0;
        }
        seed += 37;
        flowValue = seed % 128;
        if (seed % 2 != 0) {
            return settingsVal;
        }
        throw null;
    }
}
