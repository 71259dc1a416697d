/*
 * Maps names to host SDK classes and to function objects for a bridge layer, and every name is
 * produced at run time from an encoded literal by one of two static decoders. resolveClass hashes
 * the requested name and confirms it with equals against a decoded literal. The match becomes a
 * numeric target, and a second switch turns that target into a Class, or into null when nothing
 * matches. createFunctions builds a fresh HashMap of decoded names to function instances on each
 * call, and getSdkVersion passes on IronSourceUtils.getSDKVersion(). Each decoder holds its state
 * class's lock for the whole decode, while the two public counters are read and rewritten by
 * several methods without any lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.HashMap;

/**
 * Concrete resolver over ResolverBase that overrides createFunctions, resolveClass and
 * getSdkVersion, sharing the static counters and decoders below.
 */
public final class SdkClassResolver extends ResolverBase {

    /**
     * One of a pair of counters with sequenceIndex. A method adds a fixed step to one counter,
     * stores the sum modulo 128 in the other, and some branch on the sum's parity, so a call's
     * outcome can depend on earlier calls.
     */
    public static int sequenceHigh;
    public static int sequenceIndex = 1;
    /**
     * Lookup table for decodeDigraph. It must hold an entry at every index row*7+column that a
     * pair of unequal characters produces, or that lookup throws ArrayIndexOutOfBoundsException.
     */
    public static char[] decodeTable = {};

    // Decodes a string encoded as letter pairs over a 7x7 substitution table.
    public static String decodeDigraph(int length, byte shift, String encoded) {
        // The text must have at least length characters, because indexes up to length - 1 are
        // read; any characters after that are ignored.
        char[] source = encoded.toCharArray();
        String decoded;
        // Row, column and position all live in static DigraphState fields, so this lock stops two
        // threads from overwriting each other's values in the middle of a pair.
        synchronized (DigraphState.lock) {
            char[] table = SdkClassResolver.decodeTable;
            char[] output = new char[length];
            // With an odd length the last character has no partner. It is lowered by shift on its
            // own, and length drops by one so the pair loop stops before it; for example, length 5
            // decodes pairs 0-1 and 2-3 and sets output[4] = source[4] - shift.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                DigraphState.index = 0;
                while (true) {
                    int index = DigraphState.index;
                    if (index >= length) {
                        break;
                    }
                    DigraphState.first = source[index];
                    DigraphState.second = source[DigraphState.index + 1];
                    // Two identical characters get no table lookup; each is simply lowered by
                    // shift.
                    if (DigraphState.first == DigraphState.second) {
                        output[DigraphState.index] = (char) (DigraphState.first - shift);
                        output[DigraphState.index + 1] = (char) (DigraphState.second - shift);
                    } else {
                        // Each character code is split into row code/7 and column code%7; for
                        // example, codes 10 and 23 give rows 1 and 3 and columns 3 and 2.
                        DigraphState.firstRow = DigraphState.first / 7;
                        DigraphState.firstColumn = DigraphState.first % 7;
                        DigraphState.secondRow = DigraphState.second / 7;
                        DigraphState.secondColumn = DigraphState.second % 7;
                        // When both columns match, each row is moved through
                        // CipherMath.Cyclic.shift with arguments 7, 1 and 7, and the new row and
                        // the unchanged column index the table.
                        if (DigraphState.firstColumn == DigraphState.secondColumn) {
                            DigraphState.firstRow = CipherMath.Cyclic.shift(DigraphState.firstRow, 7, 1, 7);
                            DigraphState.secondRow = CipherMath.Cyclic.shift(DigraphState.secondRow, 7, 1, 7);
                            int firstIndex = DigraphState.firstRow * 7 + DigraphState.firstColumn;
                            int secondIndex = DigraphState.secondRow * 7 + DigraphState.secondColumn;
                            int position = DigraphState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else if (DigraphState.firstRow == DigraphState.secondRow) {
                            DigraphState.firstColumn = CipherMath.Cyclic.shift(DigraphState.firstColumn, 7, 1, 7);
                            DigraphState.secondColumn = CipherMath.Cyclic.shift(DigraphState.secondColumn, 7, 1, 7);
                            int firstIndex = DigraphState.firstRow * 7 + DigraphState.firstColumn;
                            int secondIndex = DigraphState.secondRow * 7 + DigraphState.secondColumn;
                            int position = DigraphState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else {
                            // Otherwise each character keeps its own row and takes the other
                            // character's column; codes 10 and 23 read table[1*7+2] = table[9] and
                            // table[3*7+3] = table[24].
                            int firstIndex = DigraphState.firstRow * 7 + DigraphState.secondColumn;
                            int secondIndex = DigraphState.secondRow * 7 + DigraphState.firstColumn;
                            int position = DigraphState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        }
                    }
                    // Steps to the next pair; the even length set above keeps index + 1 inside the
                    // range.
                    DigraphState.index += 2;
                }
            }
            decoded = new String(output);
        }
        return decoded;
    }

    /**
     * Hands str to ResolverBase unchanged.
     */
    public SdkClassResolver(String str) {
        super(str);
    }

    // Decodes a string whose characters are XOR-ed with a position-dependent key.
    public static String decodeXor(int key, String encoded) {
        char[] source = encoded.toCharArray();
        // Output character i is source[i] XOR key*i XOR a fixed long constant. Multiplication
        // binds tighter than XOR, so the int product widens to long, and the casts keep only the
        // low 16 bits. At i = 0 the key term is zero, so the first character depends only on the
        // constant; with key 3, position 2 mixes in 6. Key and position are kept in XorState under
        // its lock.
        synchronized (XorState.lock) {
            XorState.key = key;
            char[] output = new char[source.length];
            XorState.index = 0;
            while (true) {
                int index = XorState.index;
                if (index >= source.length) {
                    // Returning from inside the synchronized block still releases the lock, and
                    // the output has exactly as many characters as the input.
                    return new String(output);
                }
                output[index] = (char) (int) (source[index] ^ XorState.key * index ^ 0xdb66251bd6fdf134L);
                XorState.index++;
            }
        }
    }

    @Override
    public final HashMap createFunctions() {
        // Each key is a decoded name that is interned, so it equals the canonical String instance.
        // A new function instance is created per entry on every call, so callers never share
        // instances between maps. View.getDefaultSize(0, 0) returns 0, because an UNSPECIFIED spec
        // yields the given size, so the first key argument is 9151.
        HashMap map = new HashMap<>();
        map.put(decodeXor(9151 - View.getDefaultSize(0, 0),
                "")
                .intern(), new LocationUpdateListener());
        map.put(decodeDigraph(View.getDefaultSize(0, 0) + 28, (byte) (44 - TextUtils.indexOf("", "", 0)),
                "")
                .intern(), new BannerPlacementNameFunction());
        int length = TextUtils.indexOf("", '0', 0) + 22;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime is 1 whenever time since boot is positive, which makes the
        // shift 81.
        map.put(decodeDigraph(length, (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 80),
                "")
                .intern(), new ImpressionDataFunction());
        // makeMeasureSpec(0, 0) packs size 0 with mode 0, giving 0, so the key argument is 48397.
        map.put(decodeXor(View.MeasureSpec.makeMeasureSpec(0, 0) + 48397,
                "")
                .intern(), new ImpressionListenerFunction());
        map.put(decodeXor(MotionEvent.axisFromString("") + 3038,
                "")
                .intern(), new ImpressionDataListenerRemover());
        // The counter advances sequenceIndex, and the map is returned only when the sum is odd;
        // with sequenceHigh at 0 the sum is 85, sequenceIndex becomes 85, and the map is returned.
        int counter = sequenceHigh + 85;
        sequenceIndex = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) == 1) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class resolveClass(String str) {
        // A null name throws NullPointerException here. The hash picks a case, and equals then
        // rejects other strings that share that hash. A mismatch or an unknown hash leaves target
        // at -1, which the second switch maps to null.
        int hashCode = str.hashCode();
        // alternate only feeds the ternary in case 1955530641, and matched is the 1 that the "? 0
        // : matched" tests compare against.
        int alternate = 15;
        int matched = 1;
        int target;
        switch (hashCode) {
            case -1879025222:
                if (str.equals(decodeDigraph(ImageFormat.getBitsPerPixel(0) + 10, (byte) (Color.green(0) + 106),
                        "").intern())) {
                    target = 19;
                    break;
                }
                target = -1;
                break;
            case -1704786309:
                if (str.equals(decodeDigraph((ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                        (byte) (android.os.Process.getGidForName("") + 19),
                        "")
                        .intern())) {
                    // This counter only advances sequenceIndex; target is 4 whatever its parity.
                    int counter = sequenceHigh + 117;
                    sequenceIndex = counter % 128;
                    int parity = counter % 2;
                    target = 4;
                    break;
                }
                target = -1;
                break;
            case -1678289205:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The 70/88 pair is just a boolean: a match yields 70 and target 3.
                    if ((str.equals(decodeDigraph(49 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (byte) (120 - Gravity.getAbsoluteGravity(0, 0)),
                            "")
                            .intern()) ? 70 : 88) != 70) {
                        target = -1;
                        break;
                    }
                    target = 3;
                    break;
                }
            case -1627944928:
                if ((str.equals(decodeDigraph(TextUtils.indexOf("", "", 0) + 14,
                        (byte) (108 - (ViewConfiguration.getTouchSlop() >> 8)),
                        "").intern()) ? 1 : 73)
                        != 73) {
                    target = 11;
                    break;
                }
                target = -1;
                break;
            case -1474736959:
                if (str.equals(decodeXor((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24763,
                        "")
                        .intern())) {
                    target = 15;
                    break;
                }
                target = -1;
                break;
            case -1406023077:
                if (str.equals(decodeDigraph(50 - View.combineMeasuredStates(0, 0),
                        (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64),
                        "")
                        .intern())) {
                    target = 5;
                    break;
                }
                target = -1;
                break;
            case -1323215337:
                if ((!str.equals(decodeDigraph(12 - View.getDefaultSize(0, 0),
                        (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 64),
                        "").intern()) ? 0 : matched) != 0) {
                    // This branch works in the reverse direction, writing sequenceHigh from
                    // sequenceIndex.
                    int counter = sequenceIndex + 73;
                    sequenceHigh = counter % 128;
                    int parity = counter % 2;
                    target = 10;
                    break;
                }
                target = -1;
                break;
            case -1276273849:
                if (str.equals(decodeDigraph(Drawable.resolveOpacity(0, 0) + 22, (byte) (TextUtils.indexOf("", "") + 10),
                        "")
                        .intern())) {
                    // An odd counter gives target 18, which resolves to ImpressionDataListener.
                    int counter = sequenceHigh + 49;
                    sequenceIndex = counter % 128;
                    target = counter % 2 == 0 ? 27 : 18;
                    break;
                }
                target = -1;
                break;
            case -1115843213:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // AudioTrack.getMaxVolume() is positive, so the sign term is 1 and the key is
                    // 35671.
                    if (str.equals(decodeXor((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35670,
                            "")
                            .intern())) {
                        int counter = sequenceHigh + 25;
                        sequenceIndex = counter % 128;
                        int parity = counter % 2;
                        target = 17;
                        break;
                    }
                    target = -1;
                    break;
                }
            case -755171110:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (str.equals(decodeDigraph(17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (byte) (25 - KeyEvent.getDeadChar(0, 0)),
                            "").intern())) {
                        int counter = sequenceHigh + 93;
                        sequenceIndex = counter % 128;
                        int parity = counter % 2;
                        target = 14;
                        break;
                    }
                    target = -1;
                    break;
                }
            case -643050252:
                if ((!str.equals(decodeDigraph(44 - TextUtils.indexOf("", '0', 0), (byte) (View.combineMeasuredStates(0, 0) + 11),
                        "")
                        .intern()) ? 0 : matched) != 0) {
                    int counter = sequenceIndex + 37;
                    sequenceHigh = counter % 128;
                    // An odd counter here gives 81 and an even one gives 7, which resolves to
                    // OpenUrlActivity.
                    target = counter % 2 != 0 ? 81 : 7;
                    break;
                }
                target = -1;
                break;
            case -559540471:
                if (str.equals(decodeDigraph((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30, (byte) (Color.green(0) + 77),
                        "")
                        .intern())) {
                    target = 24;
                    break;
                }
                target = -1;
                break;
            case -498060603:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Color.rgb(0, 0, 0) is opaque black, -16777216, so the shift is -16777180 +
                    // 16777216 = 36; with a positive clock the length is 9.
                    if (str.equals(decodeDigraph((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8,
                            (byte) (-16777180 - Color.rgb(0, 0, 0)), "").intern())) {
                        target = 1;
                        break;
                    }
                    target = -1;
                    break;
                }
            case 30304559:
                if (str.equals(decodeDigraph(36 - TextUtils.indexOf("", ""),
                        (byte) (126 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        "")
                        .intern())) {
                    target = 25;
                    break;
                }
                target = -1;
                break;
            case 149942051:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decodeDigraph((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9,
                            (byte) (TextUtils.getTrimmedLength("") + 74),
                            "").intern())) {
                        int counter = sequenceHigh + 9;
                        sequenceIndex = counter % 128;
                        // An odd counter gives target 16, which resolves to IronSource.
                        target = counter % 2 == 0 ? 47 : 16;
                        break;
                    }
                    target = -1;
                    break;
                }
            case 334118616:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (str.equals(decodeDigraph(23 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 116),
                            "")
                            .intern())) {
                        target = 21;
                        break;
                    }
                    target = -1;
                    break;
                }
            case 663296747:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (str.equals(decodeXor((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 36228,
                            "")
                            .intern())) {
                        int counter = sequenceHigh + 95;
                        sequenceIndex = counter % 128;
                        // An odd counter yields 79 and target 2, which is ControllerActivity, and
                        // an even one yields target 5, which is InterstitialActivity. The same
                        // name can therefore resolve to either class depending on earlier calls.
                        if ((counter % 2 == 0 ? 22 : 79) != 22) {
                            target = 2;
                            break;
                        }
                        target = 5;
                        break;
                    }
                    target = -1;
                    break;
                }
            case 779287609:
                // The 57/90 pair is another boolean: a match gives 57 and target 8.
                if ((str.equals(decodeXor(29221 - TextUtils.indexOf("", "", 0, 0),
                        "")
                        .intern()) ? 57 : 90) != 90) {
                    target = 8;
                    break;
                }
                target = -1;
                break;
            case 1180349927:
                if (str.equals(decodeXor(15787 - TextUtils.getCapsMode("", 0, 0),
                        "")
                        .intern())) {
                    target = 9;
                    break;
                }
                target = -1;
                break;
            case 1297340448:
                if (str.equals(decodeXor(KeyEvent.normalizeMetaState(0) + 45119,
                        "")
                        .intern())) {
                    target = 13;
                    break;
                }
                target = -1;
                break;
            case 1304950957:
                if (str.equals(decodeDigraph(15 - (KeyEvent.getMaxKeyCode() >> 16), (byte) (MotionEvent.axisFromString("") + 107),
                        "").intern())) {
                    target = 0;
                    break;
                }
                target = -1;
                break;
            case 1432059210:
                if (str.equals(decodeDigraph((ViewConfiguration.getWindowTouchSlop() >> 8) + 39, (byte) (3 - Color.red(0)),
                        "")
                        .intern())) {
                    target = 23;
                    break;
                }
                target = -1;
                break;
            case 1517126868:
                if ((!str.equals(decodeDigraph(View.MeasureSpec.getMode(0) + 15, (byte) (KeyEvent.normalizeMetaState(0) + 98),
                        "").intern()) ? 0
                        : matched) != 0) {
                    target = 6;
                    break;
                }
                target = -1;
                break;
            case 1910219460:
                if (str.equals(decodeDigraph(Color.blue(0) + 19, (byte) (76 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        "")
                        .intern())) {
                    target = 12;
                    break;
                }
                target = -1;
                break;
            case 1955530641:
                if ((str.equals(decodeXor(1511 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        "").intern()) ? 53 : 51) != 51) {
                    int counter = sequenceHigh + 125;
                    sequenceIndex = counter % 128;
                    // With an odd counter the inner ternary gives 75, the outer test fails, and
                    // target becomes 26, which is AdInfo.
                    target = (counter % 2 != 0 ? 75 : alternate) != 75 ? 32 : 26;
                    break;
                }
                target = -1;
                break;
            case 2019413793:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The thread time is compared with -1 rather than 0, so any non-negative value
                    // gives a term of 1 and the key 51193.
                    if (str.equals(decodeXor((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 51192,
                            "")
                            .intern())) {
                        target = 20;
                        break;
                    }
                    target = -1;
                    break;
                }
            case 2019599576:
                if ((!str.equals(decodeXor(44617 - TextUtils.indexOf("", ""),
                        "")
                        .intern()) ? 0 : matched) != 0) {
                    int counter = sequenceIndex + 11;
                    sequenceHigh = counter % 128;
                    int parity = counter % 2;
                    target = 22;
                    break;
                }
                target = -1;
                break;
            default:
                target = -1;
                break;
        }
        // Several target pairs share a class (2/3, 4/5, 6/7, 8/9 and 19/20), so two different
        // names can resolve to one type; any target not listed, including -1, returns null.
        switch (target) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return Placement.class;
            case 2:
            case 3:
                return ControllerActivity.class;
            case 4:
            case 5:
                return InterstitialActivity.class;
            case 6:
            case 7:
                return OpenUrlActivity.class;
            case 8:
            case 9:
                return IronSourceBannerLayout.class;
            case 10:
                return ISBannerSize.class;
            case 11:
                return BannerListener.class;
            case 12:
                return BannerSmashListener.class;
            case 13:
                return InterstitialListener.class;
            case 14:
                return OfferwallListener.class;
            case 15:
                return RewardedVideoListener.class;
            case 16:
                return IronSource.class;
            case 17:
                return ImpressionData.class;
            case 18:
                return ImpressionDataListener.class;
            case 19:
            case 20:
                return DTBAdView.class;
            case 21:
                return LevelPlayBannerListener.class;
            case 22:
                return LevelPlayInterstitialListener.class;
            case 23:
                return LevelPlayRewardedVideoAutomaticListener.class;
            case 24:
                return LevelPlayRewardedVideoListener.class;
            case 25:
                return LevelPlayRewardedVideoManualListener.class;
            case 26:
                return AdInfo.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        // The counter advances sequenceIndex, and the version is returned only when the sum is
        // odd, after sequenceHigh is moved on by 103 from sequenceIndex. With sequenceHigh at 0
        // the sum is 65, sequenceIndex becomes 65, sequenceHigh becomes (65 + 103) % 128 = 40, and
        // the version is returned.
        int counter = sequenceHigh + 65;
        sequenceIndex = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 0) {
            String sdkVersion = IronSourceUtils.getSDKVersion();
            int nextCounter = sequenceIndex + 103;
            sequenceHigh = nextCounter % 128;
            int parity = nextCounter % 2;
            return sdkVersion;
        }
        IronSourceUtils.getSDKVersion();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
