/*
 * Connects a resolver framework to FiveAd library types. It builds a map from decoded names to
 * handler objects, resolves decoded class names to FiveAd classes, reports the FiveAd SDK version,
 * and wraps FiveAd getters and setters in static helpers. Lookup names are rebuilt at call time by
 * decodeChars, which reads the static encodedChars table, or by decodeString. Both decoders keep
 * their loop index in static fields and run under a lock. Most methods also advance the shared
 * counters stateIndexA and stateIndexB, and the parity of each new sum picks the branch that runs,
 * so a result can depend on the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;

/**
 * Supplies ResolverBase with three overrides: the handler map, the name-to-class lookup and the
 * SDK version string.
 */
public final class FiveAdClassResolver extends ResolverBase {

    /**
     * This counter pair is shared across the class. A call adds a fixed constant to one counter,
     * stores the sum modulo 128 in the other, and branches on the sum's parity.
     */
    public static int stateIndexA;
    public static int stateIndexB = 1;
    /**
     * This is the source table for decodeChars. It is read from a caller-supplied offset and must
     * hold at least offset + length entries for a call to finish.
     */
    public static char[] encodedChars = {};

    // Decodes an obfuscated string under the shared decoder lock.
    public static String decodeString(char s, int x, String a, String b) {
        char[] Su = b.toCharArray();
        char[] Bu = "".toCharArray();
        char[] Au = a.toCharArray();
        // The loop index and the last produced char live in SharedDecoderState's static fields, so
        // the lock keeps concurrent decodes from overwriting each other's position.
        synchronized (SharedDecoderState.lock) {
            // The working copies are cloned inside the lock, so the arrays built from the
            // arguments stay unchanged. Together, cs and ct form a four-slot rolling state.
            char[] cs = Au.clone();
            char[] ct = Bu.clone();

            // Seeds the state by XORing the first slot of cs with s and shifting the third slot of
            // ct by x.
            cs[0] = (char) (s ^ cs[0]);
            ct[2] += (char) x;

            int cLength = Su.length;
            char[] c_org = new char[cLength];
            SharedDecoderState.currentIndex = 0;

            while (true) {
                int index = SharedDecoderState.currentIndex;
                if (index >= cLength) {
                    return new String(c_org);
                }
                // Slots are used round-robin modulo 4. For index 5, cs slot 1 feeds the product,
                // ct slot 3 is the key, and slot 0 of both arrays is rewritten for later steps.
                int i = (index + 2) % 4;
                int j = (index + 3) % 4;
                int product = cs[index % 4] * 32718;
                char key = ct[i];
                // The keystream char is (cs slot × 32718 + key) mod 65535, narrowed to 16 bits.
                // For example, a slot of 1 and a key of 2 give 32720.
                char currentChar = (char) ((product + key) % 65535);
                SharedDecoderState.currentChar = currentChar;
                // Feeds the step back into both state arrays, so each output depends on every
                // earlier step and chars must be produced strictly in order.
                ct[j] = (char) androidx.appcompat.widget.a_2.e(cs[j], 32718, key, 65535);
                cs[j] = currentChar;

                int position = SharedDecoderState.currentIndex;
                // Each output char is the char of b at the same position XORed with the keystream
                // char and 64016; the 0L and 0 terms leave the value unchanged.
                c_org[position] = (char) (int) (currentChar ^ Su[position] ^ 0L ^ 0 ^ 64016);
                SharedDecoderState.currentIndex = position + 1;
            }
        }
    }

    public FiveAdClassResolver(String name) {
        super(name);
    }

    /**
     * Adds 91 to stateIndexA and stores the sum modulo 128 in stateIndexB. The ad parameter is
     * returned only when that sum is odd: from stateIndexA 0 the sum is 91, so the value comes
     * back.
     */
    public static String getAdParameter(FiveAdInterface param) {
        int i = stateIndexA + 91;
        stateIndexB = i % 128;
        if (i % 2 != 0) {
            return param.getAdParameter();
        }
        param.getAdParameter();
        throw null;
    }

    /**
     * Always reads the creative type. This method only writes stateIndexA, so both sums start from
     * the same stateIndexB. With stateIndexB at 1 the second sum is 56, which is even, so the type
     * is returned.
     */
    public static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int i = stateIndexB + 19;
        stateIndexA = i % 128;
        int i2 = i % 2;
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        int i3 = stateIndexB + 55;
        stateIndexA = i3 % 128;
        if (i3 % 2 == 0) {
            return creativeType;
        }
        throw null;
    }

    /**
     * Returns the slot id on every path; the counter updates only move stateIndexB and do not
     * affect the result.
     */
    public static String getSlotId(FiveAdInterface param) {
        int i = stateIndexA + 41;
        stateIndexB = i % 128;
        int i2 = i % 2;
        String slotId = param.getSlotId();
        int i3 = stateIndexA + 37;
        stateIndexB = i3 % 128;
        int i4 = i3 % 2;
        return slotId;
    }

    /**
     * The tag is returned only when stateIndexB + 15 is even, which means stateIndexB must be odd.
     * Its initial value 1 gives 16.
     */
    public static String getFiveAdTag(FiveAdInterface param) {
        int i = stateIndexB + 41;
        stateIndexA = i % 128;
        int i2 = i % 2;
        String fiveAdTag = param.getFiveAdTag();
        int i3 = stateIndexB + 15;
        stateIndexA = i3 % 128;
        if (i3 % 2 == 0) {
            return fiveAdTag;
        }
        throw null;
    }

    /**
     * The listener is returned only when stateIndexB + 125 is even, which means stateIndexB is
     * odd. On that path stateIndexB is then set to (stateIndexA + 101) mod 128.
     */
    public static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        int i = stateIndexB + 125;
        stateIndexA = i % 128;
        if (i % 2 == 0) {
            FiveAdListener listener = fiveAdInterface.getListener();
            int i3 = stateIndexA + 101;
            stateIndexB = i3 % 128;
            int i4 = i3 % 2;
            return listener;
        }
        fiveAdInterface.getListener();
        throw null;
    }

    /**
     * Fetches the process-wide FiveAd singleton. It is returned only when stateIndexB + 87 is
     * even; for example, stateIndexB 1 gives 88.
     */
    public static FiveAd getFiveAd() {
        int i = stateIndexB + 27;
        stateIndexA = i % 128;
        int i2 = i % 2;
        FiveAd singleton = FiveAd.getSingleton();
        int i3 = stateIndexB + 87;
        stateIndexA = i3 % 128;
        if (i3 % 2 == 0) {
            return singleton;
        }
        throw null;
    }

    /**
     * The load listener is installed before any parity check, so it is set on every path. The
     * method returns normally only when stateIndexB + 19 is even.
     */
    public static void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        int i = stateIndexB + 19;
        stateIndexA = i % 128;
        boolean odd = i % 2 != 0;
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        if (!odd) {
            int i3 = stateIndexA + 19;
            stateIndexB = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 64 / 0;
            }
            return;
        }
        throw null;
    }

    /**
     * Rebuilds length chars from encodedChars starting at offset. Char i is table[offset + i] XOR
     * (i × a fixed 64-bit constant) XOR key, keeping the low 16 bits, so char 0 is just
     * table[offset] ^ key. DecodeState's static index is shared, which is why the loop runs under
     * the lock.
     */
    public static String decodeChars(char key, int offset, int length) {
        synchronized (DecodeState.lock) {
            char[] out = new char[length];
            DecodeState.currentIndex = 0;
            while (DecodeState.currentIndex < length) {
                out[DecodeState.currentIndex]
                        = (char) (encodedChars[offset + DecodeState.currentIndex] ^ (((long) DecodeState.currentIndex) * -7400477772771666913L)
                        ^ key);
                DecodeState.currentIndex++;
            }
            return new String(out);
        }
    }

    /**
     * Reads the advertiser name from a custom-layout ad. The value is returned directly when
     * (stateIndexA + 91) is odd, with stateIndexA already updated from stateIndexB + 3.
     */
    public static String getAdvertiserName(FiveAdCustomLayout param) {
        int i = stateIndexB + 3;
        stateIndexA = i % 128;
        int i2 = i % 2;
        String advertiserName = param.getAdvertiserName();
        int i3 = stateIndexA + 91;
        stateIndexB = i3 % 128;
        if (i3 % 2 != 0) {
            return advertiserName;
        }
        int i4 = 90 / 0;
        return advertiserName;
    }

    /**
     * Sets the listener before checking parity. The method returns normally when stateIndexA + 93
     * is odd, that is, when stateIndexA is even, as with its initial 0.
     */
    public static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int i = stateIndexA + 93;
        stateIndexB = i % 128;
        boolean z = i % 2 == 0;
        fiveAdInterface.setListener(fiveAdListener);
        if (!z) {
            return;
        }
        throw null;
    }

    /**
     * Sets the view-event listener first. The method returns normally only when stateIndexB + 107
     * is even, for example from the initial stateIndexB 1, giving 108.
     */
    public static void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int i = stateIndexB + 107;
        stateIndexA = i % 128;
        boolean odd = i % 2 != 0;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        if (!odd) {
            int i3 = stateIndexB + 27;
            stateIndexA = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        throw null;
    }

    /**
     * Reads the public appId field of the config. The path that reaches a return requires
     * stateIndexB + 21 to be even.
     */
    public static String getAppId(FiveAdConfig fiveAdConfig) {
        int i = stateIndexB + 21;
        stateIndexA = i % 128;
        boolean even = i % 2 == 0;
        String appId = fiveAdConfig.appId;
        if (even) {
            int i3 = stateIndexB + 115;
            stateIndexA = i3 % 128;
            if (i3 % 2 == 0) {
                return appId;
            }
            int i4 = 23 / 0;
            return appId;
        }
        throw null;
    }

    // Maps decoded names to their handler functions.
    @Override
    public final HashMap createHandlerMap() {
        // Each key is a decoded name passed through intern(), and each value is a new handler
        // object. The decoder arguments come from platform calls on constant inputs, so most of
        // them reduce to fixed small numbers.
        HashMap map = new HashMap<>();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the offset is 127.
        // Shifting getKeyRepeatDelay() right by 16 gives 0 for any delay under 65536, so the
        // length is 20.
        int rgb = 16777343 + Color.rgb(0, 0, 0);
        map.put(decodeChars((char) (ViewConfiguration.getTouchSlop() >> 8), rgb, 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new FiveAdConfigFunction());

        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        String decodeString2 = decodeString((char) KeyEvent.normalizeMetaState(0), scrollBarFadeDuration, "", "");
        map.put(decodeString2.intern(), new AdTagFunction());

        // getTrimmedLength("") is 0, so this entry reads from offset 147. The length is 20 plus
        // the sign of the zoom-controls timeout, which is 21 when the timeout is positive.
        int i4 = TextUtils.getTrimmedLength("") + 147;
        char absoluteGravity = (char) Gravity.getAbsoluteGravity(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String decodeString3 = decodeChars(absoluteGravity, i4, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 20);
        map.put(decodeString3.intern(), new FiveAdFunction());

        // -16777048 minus opaque black (-16777216) gives offset 168.
        int rgb2 = -16777048 - Color.rgb(0, 0, 0);
        map.put(decodeChars((char) (7794 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), rgb2, 30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), new CreativeTypeExtractor());

        // Color.blue(0) is 0, so the offset is 198. The length is 29 while the process id stays
        // below 2^22.
        int blue = 198 - Color.blue(0);
        map.put(decodeChars((char) (6820 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), blue, 29 - (android.os.Process.myPid() >> 22)).intern(), new GetFiveAdInterfaceStringFunction());

        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        String decodeString4 = decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42420), packedPositionGroup, "", "");
        map.put(decodeString4.intern(), new FiveAdListenerGetter());

        int argb = Color.argb(0, 0, 0, 0);
        String decodeString5 = decodeString((char) (27424 - Gravity.getAbsoluteGravity(0, 0)), argb, "", "");
        map.put(decodeString5.intern(), new FiveAdListenerSetFunction());

        // i8 is 1 minus the sign of the consumed CPU time: 0 once any CPU time has been counted,
        // and 1 while it is zero.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i8 = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        String decodeString6 = decodeString((char) ((zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 52426), i8, "", "");
        map.put(decodeString6.intern(), new DefaultValue());

        // getTrimmedLength("") is 0, so the offset is 227.
        int i10 = 227 - TextUtils.getTrimmedLength("");
        String decodeChars = decodeChars((char) (View.resolveSizeAndState(0, 0, 0) + 34667), i10, TextUtils.getCapsMode("", 0, 0) + 35);
        map.put(decodeChars.intern(), new SlotIdFunction());

        // PointF.length(0, 0) is 0, so the comparison adds 0 and the offset is 262.
        float length = PointF.length(0.0F, 0.0F);
        int i11 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 262;
        String decodeChars2 = decodeChars((char) (TextUtils.getTrimmedLength("") + 51385), i11, 14 - ImageFormat.getBitsPerPixel(0));
        map.put(decodeChars2.intern(), new AdvertiserNameFunction());

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i12 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String decodeString7 = decodeString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), i12, "", "");
        map.put(decodeString7.intern(), new GlobalDefaultFunction());

        // This counter update happens after the map is complete and does not change what is
        // returned.
        int i14 = stateIndexB + 15;
        stateIndexA = i14 % 128;
        int i15 = i14 % 2;
        return map;
    }

    @Override
    public final Class resolveClass(String str) {
        // index defaults to 8, so the one case that leaves it untouched on a match (hash
        // 636996201) resolves to FiveAdListener.
        int index = 8;
        // The lookup has two stages. The hash code picks a candidate, and equals against the
        // decoded name confirms it, so a different string with the same hash gets -1. The second
        // switch turns the index into a class.
        switch (str.hashCode()) {
            case -962125644: {
                // Color.argb(0, 0, 0, 0) is 0, so the offset is exactly 547734506.
                int offset = Color.argb(0, 0, 0, 0) + 547734506;
                if (str.equals(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), offset, "", "").intern())) {
                    int i2 = stateIndexB + 93;
                    stateIndexA = i2 % 128;
                    int i3 = i2 % 2;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            }
            case -939888073: {
                int offset = ViewConfiguration.getScrollBarSize() >> 8;
                if (str.equals(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), offset, "", "").intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case -853874964: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int offset = 66 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                if (str.equals(decodeChars((char) (ViewConfiguration.getLongPressTimeout() >> 16), offset,
                        12 - View.combineMeasuredStates(0, 0)).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            }
            case -624329424: {
                int offset = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                if (str.equals(decodeChars((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), offset,
                        TextUtils.getOffsetAfter("", 0) + 18).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case -189625759: {
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                if (str.equals(decodeString((char) (3881 - View.MeasureSpec.getSize(0)), absoluteGravity, "", "").intern())) {
                    int i2 = stateIndexB + 95;
                    stateIndexA = i2 % 128;
                    // A match sets 7 or 91 depending on the parity of stateIndexB + 95. Index 91
                    // has no case below, so it falls to default and returns null.
                    index = i2 % 2 != 0 ? 91 : 7;
                    break;
                }
                index = -1;
                break;
            }
            case -6611420: {
                int offset = TextUtils.indexOf("", '0', 0, 0) + 78;
                if (str.equals(decodeChars((char) (46921 - (ViewConfiguration.getLongPressTimeout() >> 16)), offset,
                        View.getDefaultSize(0, 0) + 15).intern())) {
                    int i2 = stateIndexA + 37;
                    stateIndexB = i2 % 128;
                    // A match sets 97 when stateIndexA + 37 is even and 6 when it is odd. Only 6
                    // has a case below; 97 returns null.
                    index = i2 % 2 == 0 ? 97 : 6;
                    break;
                }
                index = -1;
                break;
            }
            case 636996201: {
                int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                if (str.equals(decodeString((char) (56618 - Color.green(0)), offset, "", "").intern())) {
                    break;
                }
                index = -1;
                break;
            }
            case 890103511: {
                int offset = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                if (str.equals(decodeChars((char) (TextUtils.getOffsetAfter("", 0) + 15955), offset,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 36).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case 1252059573: {
                int offset = 92 - TextUtils.indexOf("", "");
                char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decodeChars(key, offset,
                        17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case 1508614908: {
                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 595508388;
                if (str.equals(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), offset, "", "").intern())) {
                    int i2 = stateIndexA + 45;
                    stateIndexB = i2 % 128;
                    int i3 = i2 % 2;
                    index = 10;
                    break;
                }
                index = -1;
                break;
            }
            case 1835584239: {
                int offset = TextUtils.indexOf("", "", 0, 0) + 109;
                if (str.equals(decodeChars((char) Color.blue(0), offset, TextUtils.lastIndexOf("", '0') + 19).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            }
            case 1942443945: {
                int offset = TextUtils.indexOf("", "", 0, 0);
                if (!str.equals(decodeChars((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 32768), offset,
                        12 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    index = -1;
                    break;
                }
                index = 1;
                break;
            }
            case 2104624789: {
                int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (!str.equals(decodeString((char) (15947 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), offset,
                        "", "").intern())) {
                    index = -1;
                    break;
                }
                int i2 = stateIndexA + 63;
                stateIndexB = i2 % 128;
                int i3 = i2 % 2;
                index = 0;
                break;
            }
            default:
                index = -1;
                break;
        }
        // Indexes 3 and 4 both resolve to FiveAdCustomLayout. Index -1, or any index without a
        // case, returns null, so callers must handle null.
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        // Reports the FiveAd library's semantic version string. It is returned only when
        // stateIndexB + 95 is even, that is, when stateIndexB is odd: the initial value 1 gives
        // 96.
        int i = stateIndexB + 95;
        stateIndexA = i % 128;
        if (i % 2 == 0) {
            return FiveAd.getSdkSemanticVersion();
        }
        FiveAd.getSdkSemanticVersion();
        throw null;
    }
}
