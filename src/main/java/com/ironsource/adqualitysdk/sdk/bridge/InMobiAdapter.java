/*
 * Lets a resolver look up InMobi SDK classes, enum constants and the SDK version by string name.
 * Each lookup first switches on the input's hashCode and then confirms with equals against a
 * constant string built at run time by decodeStringXor or decodeStringPairs, so a hash collision
 * alone never selects a result. The static counters rotatingIndex and rotatingSeed are shared by
 * every method: each call adds an odd constant, reduces modulo 128, and in several methods the
 * parity of that sum picks which result or branch is used. Both decoders lock static state, so
 * concurrent lookups run their decoding one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;

/**
 * Plugs into ResolverBase by overriding getAdapterHandlers, findClassByName and getSdkVersion; the
 * public static parse helpers and getContainerDataModel give the rest of the bridge direct access
 * to InMobi enums and container data.
 */
public final class InMobiAdapter extends ResolverBase {
    /**
     * Paired with rotatingSeed as a step counter. Both start non-negative and are only ever set to
     * a sum of non-negative values modulo 128, so they always stay in 0..127.
     */
    public static int rotatingIndex;
    public static int rotatingSeed = 1;

    /**
     * The name string is only forwarded to ResolverBase.
     */
    public InMobiAdapter(String str) {
        super(str);
    }

    /**
     * Maps a name to an AdUnit.AdCreativeType: index 0 gives UNSUPPORTED_OR_UNKNOWN, 1 gives
     * VIDEO, 2 gives DISPLAY, and any other index gives null.
     */
    public static Enum parseCreativeType(String str) {
        int next = rotatingIndex + 79;
        rotatingSeed = next % 128;
        // The lookup runs only when next is odd. With the starting rotatingIndex of 0, next is 79,
        // so the first call takes this path.
        if ((next % 2 == 0 ? 38 : 10) == 10) {
            int hashCode = str.hashCode();
            int index = 0;
            if (hashCode != -2102692847) {
                if (hashCode != -1357644918) {
                    // When this confirms a match, index stays 0 and the result is
                    // AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN. Color.blue(0) is 0, so the decoder
                    // argument is 1.
                    if (hashCode != 235669401 || (str.equals(decodeStringXor(Color.blue(0) + 1,
                            "")
                            .intern()) ? 0 : 1) != 0) {
                        index = -1;
                    }
                } else {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The length argument is 23 minus the sign of the uptime. Because elapsed
                    // realtime is positive on a running device, the string is cut to 22
                    // characters.
                    if (str.equals(decodeStringPairs(23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            "")
                            .intern())) {
                        index = 1;
                    } else {
                        index = -1;
                    }
                }
            } else {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeStringXor(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1,
                        "")
                        .intern())) {
                    index = 1;
                }
                // A match here does not settle the result on its own; the parity of the next
                // counter step does. Example: rotatingSeed 79 plus 93 gives 172, which is even, so
                // index becomes 2 (DISPLAY). An odd sum gives 4, which maps to null.
                if (index != 0) {
                    int after = rotatingSeed + 93;
                    rotatingIndex = after % 128;
                    if (after % 2 != 0) {
                        index = 4;
                    } else {
                        index = 2;
                    }
                } else {
                    index = -1;
                }
            }
            // Turns the numeric index into the enum. Index -1, or 4 from the parity step above,
            // falls through to null.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return null;
                    }
                    return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                }
                AdUnit.AdCreativeType type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
                // Advances the shared counters before returning VIDEO; the parity value is not
                // used.
                int after = rotatingSeed + 31;
                rotatingIndex = after % 128;
                int afterParity = after % 2;
                return type;
            }
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        }
        str.hashCode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps a name to a PlacementType. A match on hash 1554700484 keeps index 0 and returns INLINE,
     * a match on hash -1097819034 sets index 1 and returns FULLSCREEN, and anything else returns
     * null.
     */
    public static Enum parsePlacementType(String str) {
        int next = rotatingSeed + 111;
        rotatingIndex = next % 128;
        int parity = next % 2;
        int index = 0;
        // The labeled blocks replace a switch. Breaking out of fullscreenCheck jumps to the
        // FULLSCREEN comparison, while breaking out of resolved skips straight to the index
        // mapping.
        resolved: {
            fullscreenCheck: {
                // The first branch is taken when next is even. Example: the initial rotatingSeed
                // of 1 plus 111 gives 112, parity 0.
                if ((parity != 0 ? 1 : 0) != 1) {
                    int hashCode = str.hashCode();
                    if (hashCode == -1097819034) {
                        break fullscreenCheck;
                    }
                    if (hashCode != 1554700484) {
                        index = -1;
                        break resolved;
                    }
                } else {
                    int hashCode = str.hashCode();
                    try {
                        int quotient = 56 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hashCode == -1097819034) {
                        break fullscreenCheck;
                    }
                    if (hashCode != 1554700484) {
                        index = -1;
                        break resolved;
                    }
                }
                // TypedValue.complexToFraction(0, 0, 0) returns 0, so its sign is 0 and the
                // decoded string is cut to 21 characters.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if ((str.equals(decodeStringPairs((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21,
                        "")
                        .intern()) ? 1 : 0) != 0) {
                    // Leaves resolved with index still 0, which selects PLACEMENT_TYPE_INLINE
                    // below.
                    break resolved;
                }
                index = -1;
                break resolved;
            }
            // TextUtils.getCapsMode on an empty string with no requested modes yields 0, so the
            // decoder argument is 1.
            if (str.equals(decodeStringXor(TextUtils.getCapsMode("", 0, 0) + 1,
                    "")
                    .intern())) {
                index = 1;
            } else {
                index = -1;
            }
        }
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
            int after = rotatingSeed + 71;
            rotatingIndex = after % 128;
            int afterParity = after % 2;
            return type;
        }
        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }

    /**
     * Maps a name to an AdUnit.AdMarkupType: index 0 gives INM_HTML, 1 gives INM_JSON, 2 gives
     * UNKNOWN, and any other index gives null. The lookup runs only when next is even.
     */
    public static Enum parseMarkupType(String str) {
        int next = rotatingSeed + 117;
        rotatingIndex = next % 128;
        if ((next % 2 != 0 ? 48 : 13) != 48) {
            int hashCode = str.hashCode();
            int index = 0;
            if (hashCode != 556003820) {
                if (hashCode != 556062505) {
                    // Even after a confirmed match, the result depends on parity. If after is
                    // even, index becomes 1 and then 4, which maps to null; if it is odd, index
                    // stays 0 and then becomes 2, which maps to AD_MARKUP_TYPE_UNKNOWN.
                    if (hashCode != 1382961856 || !str.equals(decodeStringXor(TextUtils.indexOf("", "", 0, 0) + 1,
                            "")
                            .intern())) {
                        index = -1;
                    } else {
                        int after = rotatingIndex + 91;
                        rotatingSeed = after % 128;
                        if (after % 2 == 0) {
                            index = 1;
                        }
                        if (index != 1) {
                            index = 2;
                        } else {
                            index = 4;
                        }
                    }
                } else if ((str.equals(decodeStringXor(1 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        "")
                        .intern()) ? 83 : 41) != 83) {
                    index = -1;
                } else {
                    index = 1;
                }
            } else if (!str.equals(decodeStringPairs((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23,
                    "")
                    .intern())) {
                index = -1;
            } else {
                int after = rotatingSeed + 115;
                rotatingIndex = after % 128;
                if (after % 2 != 0) {
                    index = 1;
                }
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return null;
                    }
                    return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                }
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        }
        str.hashCode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string: shuffles the characters, then XORs each one past the 4-char header.
    public static String decodeStringXor(int i, String str) {
        // The lock is needed because the loop counter lives in the static fields sShuffleLength
        // and sShuffleIndex, which are shared by every caller. The first four characters of the
        // shuffled array serve as the key and are dropped from the result, so that array must hold
        // at least four characters.
        char[] charArray = str.toCharArray();
        synchronized (CharShuffler.sLock) {
            char[] shuffleChars = CharShuffler.shuffleChars(-7303743768549754945L, charArray, i);
            CharShuffler.sShuffleLength = 4;
            while (true) {
                int position = CharShuffler.sShuffleLength;
                if (position >= shuffleChars.length) {
                    return new String(shuffleChars, 4, shuffleChars.length - 4);
                }
                position -= 4;
                CharShuffler.sShuffleIndex = position;
                int current = CharShuffler.sShuffleLength;
                // Each character is XORed with one of the four key characters and with its offset
                // times a fixed constant; the cast keeps only the low 16 bits of the product.
                // Example: position 5 uses key character 1 and offset 1.
                shuffleChars[current] = (char) (int) (shuffleChars[current] ^ shuffleChars[current % 4] ^ CharShuffler.sShuffleIndex * -7303743768549754945L);
                CharShuffler.sShuffleLength++;
            }
        }
    }

    /**
     * Returns the container's data model unchanged; the only other work is advancing both shared
     * counters.
     */
    public static Object getContainerDataModel(AdContainer adContainer) {
        int next = rotatingIndex + 107;
        rotatingSeed = next % 128;
        int parity = next % 2;
        Object dataModel = adContainer.getDataModel();
        int after = rotatingSeed + 71;
        rotatingIndex = after % 128;
        int afterParity = after % 2;
        return dataModel;
    }

    // Decodes an obfuscated string two characters at a time with 16 rounds of a block cipher.
    public static String decodeStringPairs(int i, String str) {
        // A static index drives the loop and is shared by every caller, so the whole decode runs
        // under stateLock.
        char[] charArray = str.toCharArray();
        synchronized (DecodeState2.stateLock) {
            char[] decoded = new char[charArray.length];
            DecodeState2.stateIndex = 0;
            char[] block = new char[2];
            // Each step reads a pair of characters, so the input length must be even; otherwise
            // index+1 runs past the end of the array.
            while (DecodeState2.stateIndex < charArray.length) {
                block[0] = charArray[DecodeState2.stateIndex];
                block[1] = charArray[DecodeState2.stateIndex + 1];
                int delta = 58224;
                // Sixteen rounds, each undoing one half of the block from the other half. The char
                // casts wrap every result to 16 bits, and delta falls by 40503 per round, for
                // example from 58224 to 17721 after the first round.
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - ((block[0] + delta) ^ (((block[0] << 4) + 56207) ^ ((block[0] >>> 5) + 42517))));
                    block[0] = (char) (block[0] - ((block[1] + delta) ^ (((block[1] << 4) + 33129) ^ ((block[1] >>> 5) + 12518))));
                    delta -= 40503;
                }
                decoded[DecodeState2.stateIndex] = block[0];
                decoded[DecodeState2.stateIndex + 1] = block[1];
                DecodeState2.stateIndex += 2;
            }
            // Only the first i decoded characters are returned, so i sets the length of the
            // resulting string and must not exceed the input length.
            return new String(decoded, 0, i);
        }
    }

    @Override
    public final HashMap getAdapterHandlers() {
        HashMap hashMap = new HashMap<>();
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the negated
        // argument is 1.
        hashMap.put(decodeStringXor(-TextUtils.lastIndexOf("", '0', 0, 0),
                "")
                .intern(), new BannerAdapterFactory());
        hashMap.put(decodeStringPairs(19 - TextUtils.indexOf("", "", 0, 0),
                "")
                .intern(), new EnumParser());
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put(decodeStringXor((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1,
                "")
                .intern(), new AdContainerFunction());
        // A touch slop under 256 pixels shifts to 0, so this name is cut to 17 characters.
        hashMap.put(decodeStringPairs((ViewConfiguration.getTouchSlop() >> 8) + 17,
                "")
                .intern(), new VideoAdapterFactory());
        int next = rotatingSeed + 33;
        rotatingIndex = next % 128;
        int parity = next % 2;
        return hashMap;
    }

    @Override
    public final Class findClassByName(String str) {
        int hashCode = str.hashCode();
        // These are fixed marker values used by some of the ternary comparisons below. Each such
        // comparison still only tests whether the name matched.
        int equalMark = 84;
        int otherMark = 29;
        int none = 0;
        int index;
        switch (hashCode) {
            case -2044438337:
                // A confirmed name resolves through a parity check: an even sum gives index 1
                // (InMobiAdActivity) and an odd sum gives index 7 (RenderingProperties).
                if (str.equals(decodeStringXor(Color.alpha(0) + 1,
                        "")
                        .intern())) {
                    int next = rotatingIndex + 109;
                    rotatingSeed = next % 128;
                    if (next % 2 == 0) {
                        index = 1;
                        break;
                    }
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1769689844:
                if ((str.equals(decodeStringXor(-android.os.Process.getGidForName(""),
                        "").intern()) ? 1
                        : none) != 1) {
                    index = -1;
                    break;
                }
                index = 12;
                break;
            case -1716191362:
                // Thread priorities lie between -20 and 19, so adding 20 and shifting right by 6
                // always gives 0 and the argument is 1. A match gives AdContainer when the counter
                // sum is odd; when it is even, index 38 falls to null.
                if (str.equals(decodeStringXor(1 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        "")
                        .intern())) {
                    int next = rotatingIndex + 37;
                    rotatingSeed = next % 128;
                    index = next % 2 == 0 ? 38 : 6;
                    break;
                }
                index = -1;
                break;
            case -1405271692:
                if ((str.equals(decodeStringPairs(View.resolveSize(0, 0) + 25,
                        "")
                        .intern()) ? 1 : none) != 1) {
                    index = -1;
                    break;
                }
                index = 16;
                break;
            case -1401317165:
                if ((str.equals(decodeStringPairs(18 - (ViewConfiguration.getEdgeSlop() >> 16),
                        "")
                        .intern()) ? 70 : 29) != 29) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -1304544044:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decodeStringPairs(22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            "")
                            .intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1062227179:
                if (str.equals(decodeStringPairs(37 - TextUtils.indexOf("", ""),
                        "")
                        .intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -808014786:
                if (str.equals(decodeStringPairs(Gravity.getAbsoluteGravity(0, 0) + 15,
                        "")
                        .intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -595852006:
                if ((str.equals(decodeStringPairs(12 - (KeyEvent.getMaxKeyCode() >> 16),
                        "").intern()) ? 60 : 51)
                        != 60) {
                    index = -1;
                    break;
                }
                index = 10;
                break;
            case -560158238:
                if (str.equals(decodeStringXor(1 - (ViewConfiguration.getTapTimeout() >> 16),
                        "")
                        .intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -541364416:
                if ((str.equals(decodeStringXor(1 - Color.alpha(0),
                        "")
                        .intern()) ? 84 : otherMark) != 84) {
                    index = -1;
                    break;
                }
                index = 0;
                break;
            case -235933147:
                if (str.equals(decodeStringPairs((ViewConfiguration.getScrollDefaultDelay() >> 16) + 12,
                        "").intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -204096109:
                // Even though equals is negated here, index 3 is reached only when the name
                // matches exactly.
                if ((!str.equals(decodeStringXor(-ImageFormat.getBitsPerPixel(0),
                        "")
                        .intern()) ? 1 : none) != 1) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -93733047:
                if (str.equals(decodeStringPairs(15 - (ViewConfiguration.getEdgeSlop() >> 16),
                        "")
                        .intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -32161126:
                if ((!str.equals(decodeStringXor(1 - KeyEvent.getDeadChar(0, 0),
                        "")
                        .intern()) ? 41 : equalMark) != 41) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                // Index 8 (PlacementType) requires an exact match; any other string with this hash
                // gives -1.
                if ((!str.equals(decodeStringXor((android.os.Process.myPid() >> 22) + 1,
                        "")
                        .intern()) ? 1 : none) != 0) {
                    index = -1;
                    break;
                }
                index = 8;
                break;
            case 515339810:
                if ((str.equals(decodeStringPairs(TextUtils.indexOf("", "") + 10,
                        "").intern()) ? 63 : 23) != 23) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decodeStringPairs(22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            "")
                            .intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1228411167:
                // Index 17 (InterstitialAdEventListener) requires an exact match. lastIndexOf on
                // an empty string returns -1, so the name is cut to 27 characters.
                if ((!str.equals(decodeStringPairs(TextUtils.lastIndexOf("", '0') + 28,
                        "")
                        .intern()) ? 1 : none) != 0) {
                    index = -1;
                    break;
                }
                index = 17;
                break;
            case 1955888231:
                if (str.equals(decodeStringXor((ViewConfiguration.getLongPressTimeout() >> 16) + 1,
                        "").intern())) {
                    // A confirmed name yields AdUnit only when the counter sum is even. An odd sum
                    // gives index 25, which maps to null.
                    int next = rotatingSeed + 107;
                    rotatingIndex = next % 128;
                    index = next % 2 != 0 ? 25 : 15;
                    break;
                }
                index = -1;
                break;
            case 2035398868:
                if (str.equals(decodeStringXor(TextUtils.getOffsetBefore("", 0) + 1,
                        "").intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            // Indices 0 and 1 share a class, and so do 2 and 3. The first pair maps to the
            // activity in com.inmobi.rendering and the second to the one in
            // com.inmobi.ads.rendering.
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                {
                    Class<InMobiSdk> sdkClass = InMobiSdk.class;
                    int next = rotatingIndex + 19;
                    rotatingSeed = next % 128;
                    int parity = next % 2;
                    return sdkClass;
                }
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return BannerAdEventListener.class;
            case 19:
                return NativeAdEventListener.class;
            case 20:
                return VideoEventListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        int next = rotatingIndex + 99;
        rotatingSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            String version = InMobiSdk.getVersion();
            int after = rotatingIndex + 67;
            rotatingSeed = after % 128;
            if ((after % 2 == 0 ? 70 : 64) == 64) {
                return version;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        InMobiSdk.getVersion();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
