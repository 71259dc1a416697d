/*
 * Bridges the Amazon DTB ads library to the ResolverBase machinery. getFunctionMap registers
 * function objects under decoded names, findClassByName maps decoded class names to library
 * classes, and getVersion with extractMatch reads the library version and pulls one regex group
 * out of it. The static accessors each forward to a single DTBAdResponse, DTBAdSize,
 * AdRegistration or DTBFetchFactory getter. BridgeExecutor and FetchManagerMap stand in for an
 * executor and a fetch-manager map, so each execute or put first reports a decoded name and its
 * arguments through notifyCall on the owning adapter, then does the normal work. Names come from
 * decodeX, decodeStringFromPool and the inner decoders, which serialize on lock objects of their
 * state classes, while the seed counters are shared statics updated without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AmazonAdAdapter extends ResolverBase {
    /**
     * sSeedA and sSeedB are counters that most methods rewrite as (other counter + constant) %
     * 128. They start at 0 and 1 and every constant is positive, so both stay within 0..127. Some
     * methods branch on their parity. They are read and written without a lock, so updates from
     * concurrent callers can interleave.
     */
    public static int sSeedB;
    public static int sSeedA = 1;
    /**
     * Byte pool read by decodeStringFromPool. Indices are formed as i2 + 1880627591, so callers
     * pass i2 already offset by -1880627591. For example, Color.blue(0) - 1880627591 in
     * extractMatch starts at pool index 0.
     */
    public static byte[] sKeyBytes = {};
    /**
     * Round keys for decodeX. Each call clones this table, so updateKeys only changes the local
     * copy. decodeX reads entries 0 through 17, so the table needs at least 18 ints.
     */
    public static int[] sKeyInts = {};

    public AmazonAdAdapter(String str) {
        super(str);
    }

    /**
     * Hands back the response's default custom parameters for video ad requests unchanged. The
     * counter updates around the call do not alter the returned map.
     */
    public static Map<String, String> getCustomParams(DTBAdResponse dTBAdResponse) {
        sSeedA = (sSeedB + 35) % 128;
        Map<String, String> defaultVideoAdsRequestCustomParams = dTBAdResponse.getDefaultVideoAdsRequestCustomParams();
        sSeedB = (sSeedA + 87) % 128;
        return defaultVideoAdsRequestCustomParams;
    }

    /**
     * Returns the response's rendering map as the library builds it. Only the seed counter changes
     * around the call.
     */
    public static HashMap<String, Object> getRenderingMap(DTBAdResponse dTBAdResponse) {
        sSeedA = (sSeedB + 93) % 128;
        HashMap<String, Object> renderingMap = dTBAdResponse.getRenderingMap();
        sSeedA = (sSeedB + 37) % 128;
        return renderingMap;
    }

    /**
     * Forwards to getRenderingBundle on the response. The bundle is returned on the odd-parity
     * path of sSeedB + 57.
     */
    public static Bundle getRenderingBundle(DTBAdResponse dTBAdResponse) {
        sSeedA = (sSeedB + 15) % 128;
        Bundle renderingBundle = dTBAdResponse.getRenderingBundle();
        int i = sSeedB + 57;
        sSeedA = i % 128;
        if (i % 2 != 0) {
            return renderingBundle;
        }
        throw null;
    }

    /**
     * Gives the library's DTBFetchFactory instance from getInstance. The chosen path depends on
     * the parity of sSeedA after the update.
     */
    public static DTBFetchFactory getFetchFactory() {
        sSeedA = (sSeedB + 115) % 128;
        if ((sSeedA % 2 == 0 ? 'L' : ';') != 'L') {
            return DTBFetchFactory.getInstance();
        }
        DTBFetchFactory.getInstance();
        throw null;
    }

    /**
     * Returns the list of ad sizes carried by the response through getDTBAds. sSeedB is derived
     * from the sSeedA value captured before the call.
     */
    public static List<DTBAdSize> getAdSizes(DTBAdResponse dTBAdResponse) {
        sSeedA = (sSeedB + 101) % 128;
        int i = sSeedA;
        List<DTBAdSize> dTBAds = dTBAdResponse.getDTBAds();
        sSeedB = (i + 107) % 128;
        return dTBAds;
    }

    /**
     * Reads the impression URL from the response. The value is returned when the updated sSeedA is
     * odd.
     */
    public static String getImpressionUrl(DTBAdResponse dTBAdResponse) {
        sSeedA = (sSeedB + 71) % 128;
        String impressionUrl = dTBAdResponse.getImpressionUrl();
        sSeedA = (sSeedB + 53) % 128;
        if (sSeedA % 2 == 0) {
            throw null;
        }
        return impressionUrl;
    }

    /**
     * Returns the AdType of the given size from getDTBAdType. The marker char is picked from the
     * parity of the updated sSeedA before the library call is made.
     */
    public static AdType getAdType(DTBAdSize dTBAdSize) {
        sSeedA = (sSeedB + 41) % 128;
        int i = sSeedA;
        char c = i % 2 == 0 ? (char) 23 : '&';
        AdType dTBAdType = dTBAdSize.getDTBAdType();
        if (c == 23) {
            int i2 = i / 0;
        }
        return dTBAdType;
    }

    /**
     * Fetches the bid id of the response. Both seed counters are advanced on the way, and the
     * returning path needs sSeedA odd and the following sSeedB even.
     */
    public static String getBidId(DTBAdResponse dTBAdResponse) {
        sSeedA = (sSeedB + 109) % 128;
        if (sSeedA % 2 == 0) {
            dTBAdResponse.getBidId();
            throw null;
        }
        String bidId = dTBAdResponse.getBidId();
        sSeedB = (sSeedA + 19) % 128;
        if (sSeedB % 2 != 0) {
            throw null;
        }
        return bidId;
    }

    /**
     * Returns the creative id reported by the response. The parity flag is computed before the
     * call and tested after it.
     */
    public static String getCrid(DTBAdResponse dTBAdResponse) {
        sSeedA = (sSeedB + 9) % 128;
        int i = sSeedA;
        boolean even = i % 2 == 0;
        String crid = dTBAdResponse.getCrid();
        if (even) {
            int i2 = i / 0;
        }
        return crid;
    }

    /**
     * Returns the publisher settings JSON of the given size. Unlike most accessors, this one
     * updates sSeedB from sSeedA first.
     */
    public static JSONObject getPubSettings(DTBAdSize dTBAdSize) {
        sSeedB = (sSeedA + 95) % 128;
        if ((sSeedB % 2 == 0 ? (char) 2 : 'c') != 2) {
            dTBAdSize.getPubSettings();
            throw null;
        }
        return dTBAdSize.getPubSettings();
    }

    /**
     * Reports whether the given size describes an interstitial ad, passing the library's answer
     * through unchanged.
     */
    public static boolean isInterstitialAd(DTBAdSize dTBAdSize) {
        sSeedB = (sSeedA + 81) % 128;
        boolean isInterstitialAd = dTBAdSize.isInterstitialAd();
        sSeedA = (sSeedB + 109) % 128;
        return isInterstitialAd;
    }

    /**
     * Reads the application key registered with AdRegistration. The second counter update uses the
     * sSeedB value captured before the call.
     */
    public static String getAppKey() {
        sSeedB = (sSeedA + 17) % 128;
        int i = sSeedB;
        String appKey = AdRegistration.getAppKey();
        sSeedA = (i + 75) % 128;
        return appKey;
    }

    /**
     * Asks the response for the price points that apply to the given ad size. The size argument is
     * passed straight to getPricePoints.
     */
    public static String getPricePoints(DTBAdResponse dTBAdResponse, DTBAdSize dTBAdSize) {
        sSeedB = (sSeedA + 123) % 128;
        int i = sSeedB;
        if ((i % 2 != 0 ? 'M' : '$') != 'M') {
            return dTBAdResponse.getPricePoints(dTBAdSize);
        }
        dTBAdResponse.getPricePoints(dTBAdSize);
        throw null;
    }

    /** Decodes a string stored as 32-bit blocks with a 16-round Feistel cipher. */
    public static String decodeX(int[] data, int length) {
        // All calls share BlockCipherState's static fields, so the whole decode holds its lock.
        // Without the lock, two threads would overwrite each other's index, left and right.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // The clone keeps key updates local to this call, so every call starts from the same
            // table.
            int[] keys = (int[]) sKeyInts.clone();
            // index counts ints consumed from data and restarts at zero per call. Decoding stops
            // once it reaches data.length.
            BlockCipherState.index = 0;
            while (true) {
                int pos = BlockCipherState.index;
                if (pos >= data.length) {
                    return new String(out, 0, length);
                }
                // Each step consumes two ints. The high and low 16 bits of data[pos] become
                // block[0] and block[1], and those of data[pos + 1] become block[2] and block[3].
                // data must therefore hold an even number of ints.
                int first = data[pos];
                char c = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                pos++;
                int second = data[pos];
                char c2 = block[2] = (char) (second >> 16);
                char c3 = block[3] = (char) second;
                // Rebuilds the 32-bit halves from their chars. For example, first = 0x00020003
                // gives c = 2 and c1 = 3, and left becomes 0x00020003 again.
                BlockCipherState.left = (c << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                // updateKeys runs on the local copy before and after each block, so later blocks
                // see a key array advanced twice per block.
                BlockCipherState.updateKeys(keys);
                // Each round XORs left with keys[round], sets right to roundFunction(left) ^
                // right, and then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round])
                            ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Undoes the loop's final swap, then XORs keys[16] into right (built from the old
                // left) and keys[17] into left.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int left = BlockCipherState.left;
                // The unsigned shift >>> splits each half back into its high and low chars without
                // sign extension.
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = BlockCipherState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                BlockCipherState.updateKeys(keys);
                int index = BlockCipherState.index;
                // Two ints yield four chars, so the output position is index * 2. For example, the
                // block starting at index 2 writes out[4] to out[7]. The returned String keeps
                // only the first length chars, so length must not exceed data.length * 2.
                int outPos = index << 1;
                out[outPos] = block[0];
                out[outPos + 1] = block[1];
                out[outPos + 2] = block[2];
                out[outPos + 3] = block[3];
                BlockCipherState.index = index + 2;
            }
        }
    }

    /**
     * Returns the slot UUID of the given size. The seed update after the call decides which return
     * path runs.
     */
    public static String getSlotUUID(DTBAdSize dTBAdSize) {
        sSeedA = (sSeedB + 29) % 128;
        String slotUUID = dTBAdSize.getSlotUUID();
        sSeedA = (sSeedB + 17) % 128;
        int i2 = sSeedA;
        if (i2 % 2 != 0) {
            return slotUUID;
        }
        int i3 = i2 / 0;
        return slotUUID;
    }

    /** Decodes a string from the shared byte pool, reading it backwards. */
    public static String decodeStringFromPool(int i, int i1, short s, byte b, int i2) {
        String result;
        // StringPoolState's position, key, current, previous and count are static and shared, so
        // the whole decode runs under its lock.
        synchronized (StringPoolState.lock) {
            StringBuilder builder = new StringBuilder();
            // length is i + 101, so i = -78 yields 23 characters. If i = -102, length is -1, which
            // switches to reading the length from the pool byte at i2 + 1880627591, adds 101 and
            // truncates the result to a byte.
            int length = i + 101;
            boolean lengthFromPool = length == -1;
            if (lengthFromPool) {
                length = (byte) (sKeyBytes[i2 + 1880627591] + 101);
            }
            // A length of zero or less leaves the builder empty, so an empty string is returned.
            if (length > 0) {
                // position starts at the string's last pool byte and counts down. length - 1 bytes
                // are read, because the first character does not come from the pool. For length 23
                // at base index 0, bytes 21 down to 0 are read. When the length came from the
                // pool, the extra 1 shifts the range so the length byte itself is skipped.
                StringPoolState.position = i2 + length - 2 + 1880627591 + (lengthFromPool ? 1 : 0);
                StringPoolState.key = b;
                // The first character comes from i1 - 71473070, not from the pool. It seeds the
                // delta chain below.
                builder.append(StringPoolState.current = (char) (i1 - 71473070));
                StringPoolState.previous = StringPoolState.current;
                StringPoolState.count = 1;
                while (StringPoolState.count < length) {
                    // The post-decrement reads the current position before stepping back one byte.
                    byte value = sKeyBytes[StringPoolState.position--];
                    // Each character is the previous character plus (byte)(value + s) XOR key, so
                    // the string is delta-encoded and one wrong byte shifts every later character.
                    // For example, previous 100, value 5, s 3 and key 0 give 108.
                    builder.append(StringPoolState.current =
                            (char) (StringPoolState.previous + ((byte) (value + s) ^ StringPoolState.key)));
                    StringPoolState.previous = StringPoolState.current;
                    StringPoolState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Builds a new HashMap on each call, keyed by interned decoded names. Its values are one
     * function object per static accessor, plus ExecutorFunction and FetchManagerMapFunction,
     * which receive this adapter. If two decoded names were equal, the later put would replace the
     * earlier entry.
     */
    @Override
    public final HashMap getFunctionMap() {
        HashMap map = new HashMap<>();
        map.put(decodeX(new int[]{}, 9 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new BidIdFunction());
        // Several arguments combine a constant with platform calls on fixed inputs whose results
        // do not vary. Color.argb(0, 0, 0, 0) is 0, so i is -78 and the name is 23 characters
        // long. The sign tests on scrollFriction, uptimeMillis, getElapsedCpuTime and similar
        // values reduce a runtime value to -1, 0 or 1 before it shifts a constant.
        int i = -78 - Color.argb(0, 0, 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte b1 = (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        short s = (short) (113 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        map.put(decodeStringFromPool(i, 71473172 - ExpandableListView.getPackedPositionChild(0L), s, b1,
                -1880627304 - Color.red(0)).intern(), new SlotUuidFunction());
        int i1 = TextUtils.indexOf("", '0', 0, 0) - 82;
        byte b2 = (byte) View.getDefaultSize(0, 0);
        short s1 = (short) (-32 - TextUtils.indexOf("", ""));
        map.put(decodeStringFromPool(i1, 71473173 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), s1, b2,
                -1880627282 - (android.os.Process.myPid() >> 22)).intern(), new PricePointsFunction());
        int i2 = -78 - (ViewConfiguration.getEdgeSlop() >> 16);
        byte b3 = (byte) (android.os.Process.getGidForName("") + 1);
        short s2 = (short) (-126 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int i3 = 71473172 - TextUtils.indexOf("", '0', 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeStringFromPool(i2, i3, s2, b3,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1880627266).intern(),
                new RenderingBundleFunction());
        map.put(decodeX(new int[]{}, 26 - Color.red(0)).intern(), new RenderingMapFunction());
        map.put(decodeX(new int[]{}, 25 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                new CustomParamsFunction());
        map.put(decodeX(new int[]{}, KeyEvent.getDeadChar(0, 0) + 28).intern(), new AdSizesFunction());
        map.put(decodeX(new int[]{}, 37 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), new FetchFactoryFunction());
        map.put(decodeX(new int[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 16).intern(), new AdTypeFunction());
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the requested length is
        // 16777239 - 16777216 = 23.
        map.put(decodeX(new int[]{}, Color.rgb(0, 0, 0) + 16777239).intern(), new PubSettingsFunction());
        int i4 = -84 - View.resolveSizeAndState(0, 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte b4 = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        short s3 = (short) (Color.argb(0, 0, 0, 0) + 38);
        float maxVolume = AudioTrack.getMaxVolume();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeStringFromPool(i4, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 71473172, s3, b4,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1880627244).intern(),
                new InterstitialAdFunction());
        int i5 = TextUtils.indexOf("", "", 0, 0) - 86;
        byte b5 = (byte) View.resolveSize(0, 0);
        short s4 = (short) (-70 - (ViewConfiguration.getScrollBarSize() >> 8));
        map.put(decodeStringFromPool(i5, 71473172 - TextUtils.indexOf("", '0', 0), s4, b5,
                -1880627227 - Drawable.resolveOpacity(0, 0)).intern(), new ImpressionUrlFunction());
        int i6 = -16777297 - Color.rgb(0, 0, 0);
        byte b6 = (byte) Color.green(0);
        short s5 = (short) (-14 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        map.put(decodeStringFromPool(i6, 71473172 - TextUtils.lastIndexOf("", '0', 0), s5, b6,
                Color.green(0) - 1880627213).intern(), new CridFunction());
        int i7 = -16777295 - Color.rgb(0, 0, 0);
        byte b7 = (byte) View.getDefaultSize(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        short s6 = (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 91);
        map.put(decodeStringFromPool(i7, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 71473175, s6, b7,
                -1880627194 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new AppKeyFunction());
        // Only these two function objects get the adapter instance. The other accessors are static
        // and need no enclosing adapter.
        map.put(decodeX(new int[]{}, 30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(),
                new ExecutorFunction(this));
        map.put(decodeX(new int[]{}, 23 - TextUtils.getTrimmedLength("")).intern(), new FetchManagerMapFunction(this));
        sSeedA = (sSeedB + 89) % 128;
        return map;
    }

    /**
     * Wraps threadPoolExecutor in a BridgeExecutor bound to this adapter and to eventListener2.
     * The given pool is not shut down, but the wrapper uses the same work queue object.
     */
    public final BridgeExecutor createExecutor(ThreadPoolExecutor threadPoolExecutor, EventListener2 eventListener2) {
        BridgeExecutor bridgeExecutor = new BridgeExecutor(threadPoolExecutor, eventListener2);
        sSeedA = (sSeedB + 111) % 128;
        if ((sSeedA % 2 == 0 ? '7' : '4') != '7') {
            return bridgeExecutor;
        }
        throw null;
    }

    /**
     * Reports the version string of the Amazon library through AdRegistration.getVersion.
     * extractMatch parses this value.
     */
    @Override
    public final String getVersion() {
        sSeedB = (sSeedA + 51) % 128;
        String version = AdRegistration.getVersion();
        sSeedB = (sSeedA + 67) % 128;
        return version;
    }

    /**
     * Resolves a decoded class name in two stages: a switch on the hash code picks a candidate
     * index, and a second switch turns that index into a class. A null str throws
     * NullPointerException at hashCode.
     */
    @Override
    public final Class findClassByName(String str) {
        // Starts at 14 because the 2144664800 branch only sets -1 on a mismatch. A match there
        // keeps 14, which maps to DTBAdViewSupportClient.
        int index = 14;
        // The hash only narrows the candidates. Each case then compares str with the decoded name,
        // so any other string that shares the hash code gets -1 and resolves to null.
        switch (str.hashCode()) {
            case -2137858584:
                if (str.equals(decodeX(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11).intern())) {
                    sSeedA = (sSeedB + 35) % 128;
                    index = 8;
                } else {
                    index = -1;
                }
                break;
            case -1987686071: {
                int i = -88 - View.MeasureSpec.getMode(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int sign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                short s = (short) (-105 - TextUtils.indexOf("", ""));
                if (str.equals(decodeStringFromPool(i, 71473186 - AndroidCharacter.getMirror('0'), s, (byte) (sign - 1),
                        (ViewConfiguration.getEdgeSlop() >> 16) - 1880627347).intern())) {
                    index = 24;
                } else {
                    index = -1;
                }
                break;
            }
            case -1885106463: {
                int i = Gravity.getAbsoluteGravity(0, 0) - 90;
                byte b = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                short s = (short) (42 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                if (str.equals(decodeStringFromPool(i, 71473138 - TextUtils.getOffsetBefore("", 0), s, b,
                        -1880627580 - MotionEvent.axisFromString("")).intern())) {
                    index = 1;
                } else {
                    index = -1;
                }
                break;
            }
            case -1879113962:
                if (str.equals(decodeX(new int[]{}, TextUtils.lastIndexOf("", '0') + 10).intern())) {
                    index = 13;
                } else {
                    index = -1;
                }
                break;
            case -1879025222: {
                int i = Color.green(0) - 92;
                byte b = (byte) (android.os.Process.myPid() >> 22);
                short s = (short) (View.combineMeasuredStates(0, 0) + 17);
                if (str.equals(decodeStringFromPool(i, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 71473138, s,
                        b, -1880627409 - AndroidCharacter.getMirror('0')).intern())) {
                    sSeedA = (sSeedB + 73) % 128;
                    index = 11;
                } else {
                    index = -1;
                }
                break;
            }
            case -1554728876: {
                int i = -56 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                byte b = (byte) TextUtils.indexOf("", "", 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                short s = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 79);
                if (str.equals(decodeStringFromPool(i, 71473169 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), s,
                        b, -1880627547 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    sSeedB = (sSeedA + 109) % 128;
                    index = 4;
                } else {
                    index = -1;
                }
                break;
            }
            case -1464660218:
                if (str.equals(decodeX(new int[]{}, KeyEvent.normalizeMetaState(0) + 29).intern())) {
                    int i = sSeedA + 63;
                    sSeedB = i % 128;
                    index = i % 2 != 0 ? 56 : 20;
                } else {
                    index = -1;
                }
                break;
            case -1358954558: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeX(new int[]{}, 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    int i = sSeedB + 99;
                    sSeedA = i % 128;
                    index = i % 2 == 0 ? 29 : 15;
                } else {
                    index = -1;
                }
                break;
            }
            case -1293925587: {
                int i = ExpandableListView.getPackedPositionGroup(0L) - 78;
                byte b = (byte) (Color.rgb(0, 0, 0) + 16777216);
                short s = (short) (2 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeStringFromPool(i,
                        71473139 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), s, b,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1880627569).intern())) {
                    index = 3;
                } else {
                    index = -1;
                }
                break;
            }
            case -1092884085: {
                int i = (ViewConfiguration.getFadingEdgeLength() >> 16) - 66;
                byte b = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                short s = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 56);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeStringFromPool(i,
                        71473170 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), s, b,
                        -1880627503 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    sSeedB = (sSeedA + 69) % 128;
                    index = 6;
                } else {
                    index = -1;
                }
                break;
            }
            case -1090060454:
                if (str.equals(decodeX(new int[]{}, 12 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    index = 9;
                } else {
                    index = -1;
                }
                break;
            case -832298225: {
                int i = (ViewConfiguration.getFadingEdgeLength() >> 16) - 85;
                byte b = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                short s = (short) (-38 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                if (str.equals(decodeStringFromPool(i, 71473153 - TextUtils.lastIndexOf("", '0', 0), s, b,
                        TextUtils.getTrimmedLength("") - 1880627335).intern())) {
                    index = 25;
                } else {
                    index = -1;
                }
                break;
            }
            case -723985259:
                if (str.equals(decodeX(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 11).intern())) {
                    index = 17;
                } else {
                    index = -1;
                }
                break;
            case -696695160:
                if (str.equals(decodeX(new int[]{}, TextUtils.indexOf("", '0') + 34).intern())) {
                    index = 2;
                } else {
                    index = -1;
                }
                break;
            case -694845532:
                if (str.equals(decodeX(new int[]{}, 13 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    index = 5;
                } else {
                    index = -1;
                }
                break;
            case -466918522: {
                int i = -78 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte b = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                short s = (short) (17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                if (str.equals(decodeStringFromPool(i, 71473138 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), s, b,
                        TextUtils.indexOf("", "") - 1880627401).intern())) {
                    index = 19;
                } else {
                    index = -1;
                }
                break;
            }
            case -341719851: {
                int i = -82 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte b = (byte) ExpandableListView.getPackedPositionType(0L);
                short s = (short) (-19 - View.MeasureSpec.makeMeasureSpec(0, 0));
                if (str.equals(decodeStringFromPool(i, 71473186 - AndroidCharacter.getMirror('0'), s, b,
                        -1880627419 - Color.red(0)).intern())) {
                    index = 18;
                } else {
                    index = -1;
                }
                break;
            }
            case -300800492: {
                long uptimeMillis = SystemClock.uptimeMillis();
                int i = -83 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                byte b = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
                short s = (short) (-16 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeStringFromPool(i,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 71473153, s, b,
                        TextUtils.getCapsMode("", 0, 0) - 1880627320).intern())) {
                    index = 26;
                } else {
                    index = -1;
                }
                break;
            }
            case -27446238: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i = -79 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                byte b = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                short s = (short) (ExpandableListView.getPackedPositionType(0L) + 56);
                if (str.equals(decodeStringFromPool(i, 71473137 - TextUtils.indexOf("", '0', 0, 0), s, b,
                        -1880627367 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    int i2 = sSeedA + 57;
                    sSeedB = i2 % 128;
                    index = i2 % 2 != 0 ? 12 : 22;
                } else {
                    index = -1;
                }
                break;
            }
            case 568188517: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeX(new int[]{}, 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                    int i = sSeedB + 9;
                    sSeedA = i % 128;
                    index = i % 2 == 0 ? 79 : 16;
                } else {
                    index = -1;
                }
                break;
            }
            case 620798166: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 89;
                byte b = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                short s = (short) (-44
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                if (str.equals(decodeStringFromPool(i, (ViewConfiguration.getLongPressTimeout() >> 16) + 71473138, s, b,
                        TextUtils.getCapsMode("", 0, 0) - 1880627469).intern())) {
                    index = 10;
                } else {
                    index = -1;
                }
                break;
            }
            case 788901082: {
                int i = -88 - KeyEvent.getDeadChar(0, 0);
                byte b = (byte) (TextUtils.indexOf("", '0') + 1);
                short s = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 3);
                if (str.equals(decodeStringFromPool(i, Color.green(0) + 71473138, s, b,
                        -1880627379 - (android.os.Process.myTid() >> 22)).intern())) {
                    index = 21;
                } else {
                    index = -1;
                }
                break;
            }
            case 1036908700:
                if (str.equals(decodeX(new int[]{}, Drawable.resolveOpacity(0, 0) + 14).intern())) {
                    index = 0;
                } else {
                    index = -1;
                }
                break;
            case 1306698049: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeX(new int[]{},
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16).intern())) {
                    index = 7;
                } else {
                    index = -1;
                }
                break;
            }
            case 1328085269:
                if (str.equals(decodeX(new int[]{}, View.MeasureSpec.getMode(0) + 25).intern())) {
                    index = 23;
                } else {
                    index = -1;
                }
                break;
            case 2019413793: {
                int i = -70 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                byte b = (byte) TextUtils.getTrimmedLength("");
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                short s = (short) (-41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeStringFromPool(i,
                        71473170 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), s, b,
                        -1880627450 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    sSeedA = (sSeedB + 57) % 128;
                    index = 12;
                } else {
                    index = -1;
                }
                break;
            }
            case 2144664800:
                if (!str.equals(decodeX(new int[]{}, 22 - (android.os.Process.myPid() >> 22)).intern())) {
                    index = -1;
                }
                break;
            default:
                index = -1;
                break;
        }
        // Some classes are reached from two indices (1 and 2, 3 and 4, 5 and 6, 11 and 12), so two
        // different names resolve to each of them. Indices 25 and 26 give this adapter's own
        // wrapper classes.
        switch (index) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                sSeedA = (sSeedB + 117) % 128;
                if ((sSeedA % 2 == 0 ? ' ' : '\f') != ' ') {
                    return DTBAdListener.class;
                }
                throw null;
            case 25:
                return FetchManagerMap.class;
            case 26:
                return BridgeExecutor.class;
            // Any unknown name or mismatched hash reaches this branch, so callers must handle a
            // null result.
            default:
                return null;
        }
    }

    /**
     * Compiles the decoded pattern again on each call and applies it to the library version.
     * matches() requires the whole version string to fit, and only capture group 1 is returned.
     * The pattern must contain at least one group, or group(1) throws IndexOutOfBoundsException.
     */
    @Override
    public final String extractMatch() {
        String version = getVersion();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 89;
        byte b = (byte) ExpandableListView.getPackedPositionGroup(0L);
        short s = (short) ((KeyEvent.getMaxKeyCode() >> 16) - 36);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Matcher matcher = Pattern.compile(decodeStringFromPool(i,
                71473116 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), s, b,
                Color.blue(0) - 1880627591).intern()).matcher(version);
        if (matcher.matches()) {
            sSeedB = (sSeedA + 113) % 128;
            String group = matcher.group(1);
            sSeedB = (sSeedA + 61) % 128;
            if (sSeedB % 2 == 0) {
                return group;
            }
            throw null;
        }
        // A version that does not fit the pattern gives null instead of an exception.
        return null;
    }

    /**
     * Inner class tied to the enclosing adapter: a ThreadPoolExecutor that reports each submitted
     * Runnable before scheduling it.
     */
    public final class BridgeExecutor extends ThreadPoolExecutor implements InstrumentedObject {
        /**
         * Its own pair of mod-128 counters, updated the same way as the adapter's seeds and
         * equally unsynchronized.
         */
        public static int sCounterA;
        public static int sIndexA = 1;
        /**
         * adapter and listener are set by the constructor and handed to notifyCall on every
         * execute.
         */
        public AmazonAdAdapter adapter;
        public EventListener2 listener;

        @Override
        public void execute(Runnable runnable) {
            sIndexA = (sCounterA + 47) % 128;
            ResolverBase owner = adapter;
            EventListener2 eventListener2 = listener;
            // The sign of the thread time compared with -1 adds -1, 0 or 1, so the decoded name is
            // 23, 24 or 25 chars long.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24;
            char[] data = "".toCharArray();
            String name;
            // TeaState.index is static and shared, so the whole decode holds TeaState.lock.
            synchronized (TeaState.lock) {
                char[] out = new char[data.length];
                TeaState.index = 0;
                char[] pair = new char[2];
                while (true) {
                    int pos = TeaState.index;
                    if (pos >= data.length) {
                        break;
                    }
                    pair[0] = data[pos];
                    pos++;
                    pair[1] = data[pos];
                    // TEA-style decryption of each char pair. sum starts at 58224 and drops by
                    // 40503 in each of the 16 rounds. pair[1] is updated from pair[0], then
                    // pair[0] from the new pair[1]. The arithmetic runs in int and is cut to 16
                    // bits by the char casts, and data needs an even length because pairs are read
                    // two at a time.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char high = pair[1];
                        char low = pair[0];
                        char decoded = (char) (high - ((low >>> 5) + 12802 ^ (low + sum ^ (low << 4) + 61859)));
                        pair[1] = decoded;
                        pair[0] = (char) (low - ((decoded >>> 5) + 43410 ^ (decoded + sum ^ (decoded << 4) + 57877)));
                        sum -= 40503;
                    }
                    int outPos = TeaState.index;
                    out[outPos] = pair[0];
                    out[outPos + 1] = pair[1];
                    TeaState.index = outPos + 2;
                }
                name = new String(out, 0, length);
            }
            // The listener is told about the runnable before the pool can run it. If notifyCall
            // throws, the task is never submitted.
            owner.notifyCall(this, eventListener2, name.intern(), runnable);
            // super.execute applies the normal pool rules for starting threads, queuing and
            // rejecting tasks.
            super.execute(runnable);
            sIndexA = (sCounterA + 55) % 128;
            if ((sIndexA % 2 == 0 ? (char) 2 : (char) 4) != 4) {
                int i2 = sIndexA / 0;
            }
        }

        /**
         * Returns the wrapper itself as the instrumented object when the updated sIndexA is odd.
         */
        @Override
        public final Object getObject() {
            sCounterA = (sIndexA + 31) % 128;
            sIndexA = (sCounterA + 111) % 128;
            sCounterA = (sIndexA + 89) % 128;
            sIndexA = (sCounterA + 87) % 128;
            if (sIndexA % 2 != 0) {
                return this;
            }
            throw null;
        }

        public BridgeExecutor(ThreadPoolExecutor threadPoolExecutor, EventListener2 eventListener2) {
            // Copies the core size, maximum size and keep-alive, with the keep-alive cut to whole
            // milliseconds. getQueue hands over the original queue object, so both executors share
            // queued tasks. The thread factory and rejection handler are the ThreadPoolExecutor
            // defaults, not the original pool's.
            super(threadPoolExecutor.getCorePoolSize(), threadPoolExecutor.getMaximumPoolSize(),
                    threadPoolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS,
                    threadPoolExecutor.getQueue());
            // The owner is the enclosing adapter that created this executor, and it receives the
            // notifyCall reports.
            this.adapter = AmazonAdAdapter.this;
            this.listener = eventListener2;
        }
    }

    /**
     * Raw HashMap of fetch managers keyed by request id. Every put through this map is first
     * reported to the owning adapter's listener.
     */
    public final class FetchManagerMap extends HashMap implements InstrumentedObject {
        public static int bIndex;
        public static int bCounter = 1;
        public AmazonAdAdapter adapter;
        public EventListener2 listener;

        /**
         * Decodes a fixed name, reports the call with requestId and fetchManager, and then stores
         * the pair. It returns the previous manager for that id, or null if there was none.
         */
        public final DTBFetchManager putFetchManager(String requestId, DTBFetchManager fetchManager) {
            bCounter = (bIndex + 69) % 128;
            ResolverBase owner = adapter;
            EventListener2 eventListener2 = listener;
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) - 982409533;
            char seed = (char) (27071 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            char[] data = "".toCharArray();
            char[] state = "".toCharArray();
            char[] keys = "".toCharArray();
            String name;
            // StreamCipherState.index and last are static, so the decode holds
            // StreamCipherState.lock.
            synchronized (StreamCipherState.lock) {
                // Clones keep the shared arrays unchanged. keys and state each need at least four
                // chars, because positions are taken modulo 4.
                char[] keyCopy = (char[]) keys.clone();
                char[] stateCopy = (char[]) state.clone();
                // The seed is XORed into the first key char, and offset is added to the third
                // state char, truncated to 16 bits.
                keyCopy[0] = (char) (seed ^ keyCopy[0]);
                stateCopy[2] += (char) offset;
                int length = data.length;
                char[] out = new char[length];
                StreamCipherState.index = 0;
                while (true) {
                    int pos = StreamCipherState.index;
                    if (pos >= length) {
                        break;
                    }
                    int i4 = (pos + 2) % 4;
                    int i5 = (pos + 3) % 4;
                    // value is (keyCopy[pos % 4] * 32718 + stateCopy[(pos + 2) % 4]) % 65535. The
                    // largest product, 65535 * 32718 = 2,144,174,130, plus 65535 stays below
                    // Integer.MAX_VALUE, so the int arithmetic cannot overflow.
                    int product = keyCopy[pos % 4] * 32718;
                    char c1 = stateCopy[i4];
                    char value = (char) ((product + c1) % 65535);
                    StreamCipherState.last = value;
                    // After the state char is rewritten, keyCopy at the same slot takes value, so
                    // each output position feeds the keys used by later positions.
                    stateCopy[i5] = (char) androidx.appcompat.widget.a_2.e(keyCopy[i5], 32718, c1, 65535);
                    keyCopy[i5] = value;
                    int outPos = StreamCipherState.index;
                    // The output char is value ^ data[outPos] ^ 62298. The ^ 0L and ^ 0 terms
                    // leave the value unchanged.
                    out[outPos] = (char) (int) (value ^ data[outPos] ^ 0L ^ 0 ^ 62298);
                    StreamCipherState.index = outPos + 1;
                }
                name = new String(out);
            }
            // Reporting happens before storage, so a listener sees the request id and manager even
            // if a later put replaces them. If notifyCall throws, nothing is stored.
            owner.notifyCall(this, eventListener2, name.intern(), requestId, fetchManager);
            // super.put writes directly into HashMap. Calling this class's put here would route
            // back into putFetchManager and recurse without end.
            DTBFetchManager previous = (DTBFetchManager) super.put(requestId, fetchManager);
            bCounter = (bIndex + 39) % 128;
            return previous;
        }

        /**
         * HashMap's copy constructor fills the initial entries without calling the overridden put,
         * so copied entries are not reported. adapter and listener are assigned only after that
         * copy.
         */
        public FetchManagerMap(HashMap<String, DTBFetchManager> hashMap, EventListener2 eventListener2) {
            super(hashMap);
            this.adapter = AmazonAdAdapter.this;
            this.listener = eventListener2;
        }

        /**
         * Only moves the static bIndex counter based on bCounter. It does not touch any map
         * entries.
         */
        public final void reset() {
            int counter = bCounter;
            bIndex = (counter + 13) % 128;
            bIndex = (counter + 65) % 128;
            if ((bIndex % 2 != 0 ? 'P' : '\b') == '\b') {
                return;
            }
            int i2 = counter / 0;
        }

        /**
         * Routes every generic put through putFetchManager. A key that is not a String, or a value
         * that is not a DTBFetchManager, throws ClassCastException before anything is reported.
         * Null keys and values pass the casts.
         */
        @Override
        public Object put(Object requestId, Object fetchManager) {
            bIndex = (bCounter + 73) % 128;
            DTBFetchManager previous = putFetchManager((String) requestId, (DTBFetchManager) fetchManager);
            bIndex = (bCounter + 39) % 128;
            return previous;
        }

        /**
         * Calls reset and then returns the map itself as the instrumented object, taking the
         * parity of the updated bIndex before reset runs.
         */
        @Override
        public final Object getObject() {
            bIndex = (bCounter + 21) % 128;
            boolean z = bIndex % 2 == 0;
            reset();
            if (z) {
                bIndex = (bCounter + 53) % 128;
                return this;
            }
            throw null;
        }
    }
}
