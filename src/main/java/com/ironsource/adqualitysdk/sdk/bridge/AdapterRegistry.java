/*
 * Builds, once at class load, an unmodifiable map from decoded string keys to lists of
 * StringSource adapters, and checks whether an adapter's target class can be loaded. Keys come
 * from two decoders: decodeString shifts, rotates and optionally reverses the characters of its
 * input, and decodeChars slices the shared keyChars table and applies a bit-driven running
 * difference, rotation, reversal and subtraction. Each decoder keeps its loop counter in static
 * fields of SharedState or SharedState2 and holds that class's lock for the whole decode. The
 * cursor and state fields are stepped modulo 128 by several methods.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdapterRegistry
{
    public static int cursor = 1;
    /**
     * Source table for decodeChars; for each call, params start plus length must lie within this
     * array or the copy throws.
     */
    public static char[] keyChars = {};
    /**
     * Assigned only at the end of the static block, wrapped unmodifiable, so later put or remove
     * calls throw UnsupportedOperationException.
     */
    public static Map<String, List<? extends StringSource>> adapterRegistry;
    public static int state;

    static {
        // Insertion order is kept; if two keys decode to the same string, the later put replaces
        // the earlier adapter list but keeps the first position.
        Map map = new LinkedHashMap<>();
        // Color.green(0) is 0, so offset is 148, and each decoded char becomes source char plus
        // 99.
        int offset = 148 - Color.green(0);
        int rotation = (byte) KeyEvent.getModifierMetaStateMask() + 9;
        // On a running device elapsedRealtime is positive, so its sign is 1 and the decoded length
        // is 8.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put(decodeString(offset, "", false, rotation,
                9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                toAdapterList(new StringSource[]{new AdColonyLookup()}));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 140,
                "", false, ImageFormat.getBitsPerPixel(0) + 3,
                5 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(),
                toAdapterList(new StringSource[]{new StringDecoderA()}));
        offset = ImageFormat.getBitsPerPixel(0) + 150;
        // complexToFloat(0) is 0.0, so its sign is 0 and rotation is 3; resolveOpacity(0, 0)
        // returns 0, making the length 9.
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeString(offset, "", true,
                3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), Drawable.resolveOpacity(0, 0) + 9)
                .intern(), toAdapterList(new StringSource[]{new StringDecoderC()}));
        // Searching an empty string returns -1, so offset is 150, and getMode(0) is 0, so rotation
        // is 6.
        offset = TextUtils.indexOf("", '0', 0, 0) + 151;
        rotation = View.MeasureSpec.getMode(0) + 6;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decodeString(offset, "", false, rotation,
                9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(),
                toAdapterList(new StringSource[]{new StringDecoderB()}));
        map.put(decodeChars("", true, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new ChunkLookup()}));
        offset = Color.red(0) + 153;
        rotation = TextUtils.getTrimmedLength("") + 9;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decodeString(offset, "", true, rotation,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9).intern(),
                toAdapterList(new StringSource[]{new PairLookup()}));
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(decodeString(147 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                "", false, 7 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                8 - TextUtils.getCapsMode("", 0, 0)).intern(),
                toAdapterList(new StringSource[]{new AdSettingsLookup()}));
        map.put(decodeChars("", false, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new FairBidLookup()}));
        map.put(decodeChars("", true, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new HashLookup()}));
        offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 149;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeString(offset, "", false,
                globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1,
                TextUtils.lastIndexOf("", '0', 0, 0) + 6).intern(),
                toAdapterList(new StringSource[]{new XorStrings()}));
        offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 146;
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeString(offset, "", true,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                5 - (byte) KeyEvent.getModifierMetaStateMask()).intern(),
                toAdapterList(new StringSource[]{new XorStringSource()}));
        map.put(decodeChars("", true, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new PlayfairStringSource()}));
        map.put(decodeChars("", true, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new InneractiveLookup()}));
        map.put(decodeChars("", true, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new ModeLookup()}));
        map.put(decodeString(146 - (ViewConfiguration.getTouchSlop() >> 8), "", false,
                2 - TextUtils.indexOf("", '0', 0), 4 - TextUtils.indexOf("", "", 0)).intern(),
                toAdapterList(new StringSource[]{new ScaleLookup()}));
        // The only entries with two adapters are this one and the parity entry below;
        // isAdapterAvailable checks one source at a time.
        map.put(decodeChars("", false, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new DeviceInfo.CipherStateC(), new DeviceInfo.CipherStateB()}));
        offset = 150 - TextUtils.indexOf("", "", 0, 0);
        rotation = (android.os.Process.myPid() >> 22) + 8;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeString(offset, "", false, rotation,
                9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                toAdapterList(new StringSource[]{new ShiftStrings()}));
        float length = PointF.length(0.0F, 0.0F);
        map.put(decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 155, "", false,
                4 - (ViewConfiguration.getJumpTapTimeout() >> 16), 5 - TextUtils.indexOf("", "", 0, 0)).intern(),
                toAdapterList(new StringSource[]{new ShiftLookup()}));
        offset = 149 - TextUtils.lastIndexOf("", '0', 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        map.put(decodeString(offset, "", true,
                4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 9 - Color.argb(0, 0, 0, 0)).intern(),
                toAdapterList(new StringSource[]{new ConfigStrings()}));
        map.put(decodeChars("", true, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new ByteStrings()}));
        map.put(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 154, "", false,
                1 - (byte) KeyEvent.getModifierMetaStateMask(), 6 - View.MeasureSpec.getSize(0)).intern(),
                toAdapterList(new StringSource[]{new KeyedStrings()}));
        map.put(decodeChars("", true, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new MaskStrings()}));
        map.put(decodeChars("", false, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new ParityStrings(), new ParityStrings.ParityHelper()}));
        // Color.rgb(0, 0, 0) is -16777216, so the offset here works out to 156.
        map.put(decodeString(-16777060 - Color.rgb(0, 0, 0), "", true,
                3 - (ViewConfiguration.getWindowTouchSlop() >> 8), 6 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                toAdapterList(new StringSource[]{new ConfigStringsAlt()}));
        map.put(decodeChars("", true, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new ColorLookup()}));
        map.put(decodeChars("", false, new int[]{}).intern(),
                toAdapterList(new StringSource[]{new ValueLookup()}));
        // Any put after this line would fail, so every entry must be added above.
        adapterRegistry = Collections.unmodifiableMap(map);
        // With cursor at its initial 1, state becomes 64.
        int next = cursor + 63;
        state = next % 128;
        int parity = next % 2;
    }

    // Shifts each char by (offset - 49), rotates left by rotation and optionally reverses the result.
    public static String decodeString(int offset, String encoded, boolean reverse, int rotation, int length) {
        char[] source = encoded.toCharArray();
        // The loop index lives in SharedState, so the lock keeps concurrent decodes from advancing
        // each other's counters.
        synchronized (SharedState.lock) {
            char[] decoded = new char[length];
            SharedState.sequenceB = 0;
            while (true) {
                int index = SharedState.sequenceB;
                if (index >= length) {
                    break;
                }
                SharedState.sequenceC = source[index];
                decoded[SharedState.sequenceB] = (char) (SharedState.sequenceC + offset);
                int current = SharedState.sequenceB;
                // Subtracting 49 after adding offset gives a net shift of offset minus 49, with
                // wraparound in the char range.
                decoded[current] -= 49;
                SharedState.sequenceB = current + 1;
            }
            // Left rotation: chars 0 to rotation-1 move to the end and the rest move to the front.
            if (rotation > 0) {
                SharedState.sequenceA = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int shift = SharedState.sequenceA;
                System.arraycopy(copy, 0, decoded, length - shift, shift);
                int tailStart = SharedState.sequenceA;
                System.arraycopy(copy, tailStart, decoded, 0, length - tailStart);
            }
            if (reverse) {
                char[] reversed = new char[length];
                SharedState.sequenceB = 0;
                while (true) {
                    int index = SharedState.sequenceB;
                    if (index >= length) {
                        break;
                    }
                    // Reads from the rotated array, so reversal always comes after rotation.
                    reversed[index] = decoded[length - index - 1];
                    index++;
                    SharedState.sequenceB = index;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    // Reads a slice of keyChars described by params {start, length, delta, rotation} and decodes it.
    public static String decodeChars(String flags, boolean reverse, int[] params) {
        try {
            byte[] bits = flags.getBytes("");
            String result;
            // The counter lives in SharedState2, so the whole decode runs under its lock.
            synchronized (SharedState2.lock) {
                int start = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] table = AdapterRegistry.keyChars;
                char[] chars = new char[length];
                // Copies the slice, so keyChars itself is never changed by decoding.
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    SharedState2.counter = 0;
                    char previous = '\0';
                    while (true) {
                        int index = SharedState2.counter;
                        if (index >= length) {
                            break;
                        }
                        // Only a byte equal to 1 adds the extra one; any other value counts as 0.
                        if (bits[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        // Each output feeds the next step, so a change to one char alters every
                        // char after it.
                        previous = decoded[index];
                        index++;
                        SharedState2.counter = index;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Same left rotation as decodeString; rotation above length makes split
                    // negative and the copy throws.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    SharedState2.counter = 0;
                    while (true) {
                        int index = SharedState2.counter;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        SharedState2.counter = index;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    SharedState2.counter = 0;
                    while (true) {
                        int index = SharedState2.counter;
                        if (index >= length) {
                            break;
                        }
                        // params[2] is read again rather than delta; both hold the same value.
                        chars[index] -= params[2];
                        index++;
                        SharedState2.counter = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Passes any failure to the caller unchanged, including checked exceptions the method
            // does not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the passed array. With cursor at 1, after is
     * 42, which is even, so the list is returned at the first return.
     */
    public static List<? extends StringSource> toAdapterList(StringSource... sources) {
        int next = cursor + 117;
        state = next % 128;
        int parity = next % 2;
        List list = Arrays.asList(sources);
        int after = cursor + 41;
        state = after % 128;
        if ((after % 2 != 0 ? 78 : 72) != 78) {
            return list;
        }
        try {
            int unused = 34 / 0;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When Prode.isReady() is false, availability means the class named by getTargetClass loads
     * through Class.forName, and any throwable, such as ClassNotFoundException, gives false.
     * Otherwise the result is true unless getName throws.
     */
    public static boolean isAdapterAvailable(StringSource source) {
        int next = cursor + 25;
        AdapterRegistry.state = next % 128;
        int parity = next % 2;
        try {
            if ((Prode.isReady() ? 0 : 1) != 0) {
                Class.forName(source.getTargetClass());
                return true;
            }
            source.getName();
        } catch (Throwable e) {
            return false;
        }
        int after = AdapterRegistry.state + 81;
        cursor = after % 128;
        int parityAfter = after % 2;
        return true;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
