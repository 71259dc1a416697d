/*
 * Gives a command bridge access to the ad SDK's classes and single-call accessors. buildNameMap
 * registers function objects under names decoded at run time, and loadClass turns a class name
 * into one of the SDK's Class objects through two switches. The static getters each wrap one call
 * on an ad, manager or status object. decodeName and decodeChars each hold their own lock and keep
 * their loop position in shared static fields. Most methods also advance the static counters
 * cursor and cursorAlt, so the values those counters hold depend on the order of calls across all
 * threads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.Map;

/**
 * Command subclass whose overrides give the command layer its name map, its class lookup and the
 * SDK version string; the static helpers can be called without an instance.
 */
public final class IgdtHelper extends Command {

    /**
     * Counter that starts at zero. Each step adds a constant to one counter and stores the sum
     * modulo 128 in the other, so both stay in 0..127.
     */
    public static int cursor;
    /**
     * Partner counter that starts at 1; most steps read this one and write cursor, or read cursor
     * and write this one.
     */
    public static int cursorAlt = 1;
    /**
     * Source chars for decodeName, which copies params[1] chars from position params[0]; a slice
     * that runs past the end makes System.arraycopy throw IndexOutOfBoundsException.
     */
    public static char[] scrambleTable = {};

    /**
     * Builds a fresh map on each call, with interned decoded names as keys and new function
     * objects as values. If two names decode to the same string, HashMap.put keeps only the later
     * function.
     */
    @Override
    public final HashMap buildNameMap() {
        HashMap nameMap = new HashMap();
        nameMap.put(IgdtHelper.decodeName("", false, new int[]{}).intern(), (new GdtFunction()));
        nameMap.put(IgdtHelper.decodeName("", false, new int[]{}).intern(), (new AppStatusFunction()));
        nameMap.put(IgdtHelper.decodeName("", false, new int[]{}).intern(), (new LiteAdMapFunction()));
        // Each decodeChars key below is built from a base constant adjusted by a platform call,
        // and the same goes for the char offset passed with it.
        int seed = 266032898 - TextUtils.getTrimmedLength("");
        nameMap.put(IgdtHelper.decodeChars((char) (34433 - View.MeasureSpec.getMode(0)), seed, "", "").intern(), (new RewardVideoFunction()));
        int seed1 = -930583603 - TextUtils.indexOf("", "", 0);
        nameMap.put(IgdtHelper.decodeChars((char) (TextUtils.indexOf("", '0', 0, 0) + 54706), seed1, "", "").intern(), (new RewardVideoExtractor()));
        int seed2 = ViewConfiguration.getLongPressTimeout() >> 16;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The packed position is compared with zero to give -1, 0 or 1, and that result is added
        // to the base char.
        nameMap.put(IgdtHelper.decodeChars((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15808), seed2, "", "").intern(), (new ErrorBinding()));
        // With cursor at its start value 0, step is 95, cursorAlt becomes 95, and the odd step
        // returns the filled map.
        int step = IgdtHelper.cursor + 95;
        IgdtHelper.cursorAlt = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            return nameMap;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Maps a class name to a Class in two stages. The hashCode switch picks a candidate and equals
     * against the decoded name confirms it, so a different string that shares the hash still falls
     * through. A name that matches nothing leaves index at -1, and the second switch returns null
     * for it. A null name throws NullPointerException at hashCode.
     */
    @Override
    public final Class loadClass(String className) {
        int hashCode = className.hashCode();
        int index = -1;
        switch (hashCode) {
            case -1950656211: {
                // The key comes from a constant minus the child position packed into 0L, and the
                // char comes from the key repeat delay shifted down and added to a base.
                int seed = 555147870 - ExpandableListView.getPackedPositionChild(0L);
                if (className.equals(IgdtHelper.decodeChars((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 63703), seed, "", "").intern())) {
                    index = 5;
                }
                break;
            }
            case -1537668511: {
                int seed = (ViewConfiguration.getWindowTouchSlop() >> 8) - 2076918293;
                if (className.equals(IgdtHelper.decodeChars((char) TextUtils.getOffsetBefore("", 0), seed, "", "").intern())) {
                    index = 13;
                }
                break;
            }
            case -1192770783:
                if (className.equals(IgdtHelper.decodeName("", true, new int[]{}).intern())) {
                    int step = IgdtHelper.cursorAlt + 9;
                    IgdtHelper.cursor = step % 128;
                    int parity = step % 2;
                    index = 9;
                }
                break;
            case -1125491209:
                if (className.equals(IgdtHelper.decodeName("", false, new int[]{}).intern())) {
                    int step = IgdtHelper.cursorAlt + 65;
                    IgdtHelper.cursor = step % 128;
                    int parity = step % 2;
                    index = 25;
                }
                break;
            case -1040623465: {
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                if (className.equals(IgdtHelper.decodeChars((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 48489), resolveSizeAndState, "", "").intern())) {
                    int step = IgdtHelper.cursor + 29;
                    IgdtHelper.cursorAlt = step % 128;
                    int parity = step % 2;
                    index = 3;
                }
                break;
            }
            case -839956733:
                // A match yields 33, which differs from 43 and sets index 18; no match yields 43
                // and leaves index at -1.
                if ((className.equals(IgdtHelper.decodeName("", true, new int[]{}).intern()) ? 33 : 43) != 43) {
                    index = 18;
                }
                break;
            case -570955421: {
                int seed = 1272030755 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                if (className.equals(IgdtHelper.decodeChars((char) View.resolveSize(0, 0), seed, "", "").intern())) {
                    index = 16;
                }
                break;
            }
            case -427681737:
                if (className.equals(IgdtHelper.decodeName("", false, new int[]{}).intern())) {
                    index = 20;
                }
                break;
            case -358530385: {
                int seed = ViewConfiguration.getFadingEdgeLength() >> 16;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (className.equals(IgdtHelper.decodeChars((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), seed, "", "").intern())) {
                    index = 17;
                }
                break;
            }
            case -311779863: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int seed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 614894825;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(IgdtHelper.decodeChars((char) (3048 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), seed, "", "").intern())) {
                    index = 10;
                }
                break;
            }
            case -301299368:
                // The double negation leaves the equals result as it is, so a match alone sets
                // index 22.
                if (!!className.equals(IgdtHelper.decodeName("", false, new int[]{}).intern())) {
                    index = 22;
                }
                break;
            case -287046183:
                if (className.equals(IgdtHelper.decodeName("", true, new int[]{}).intern())) {
                    index = 11;
                }
                break;
            case -207731435:
                if (className.equals(IgdtHelper.decodeName("", false, new int[]{}).intern())) {
                    int step = IgdtHelper.cursor + 101;
                    IgdtHelper.cursorAlt = step % 128;
                    // The result depends on the counter. An even step sets 124, which no case in
                    // the second switch handles, so null is returned. An odd step sets 8, which
                    // gives the portrait activity.
                    index = step % 2 == 0 ? 124 : 8;
                }
                break;
            case 2003474: {
                int red = Color.red(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is compared with -1, not zero, to give the -1, 0 or 1 subtracted
                // from the base char.
                if (className.equals(IgdtHelper.decodeChars((char) (20555
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), red, "", "").intern())) {
                    int step = IgdtHelper.cursorAlt + 119;
                    IgdtHelper.cursor = step % 128;
                    int parity = step % 2;
                    index = 23;
                }
                break;
            }
            case 167349330:
                if (className.equals(IgdtHelper.decodeName("", false, new int[]{}).intern())) {
                    index = 1;
                }
                break;
            case 555831221:
                if (className.equals(IgdtHelper.decodeName("", false, new int[]{}).intern())) {
                    index = 19;
                }
                break;
            case 796884557: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int seed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                if (className.equals(IgdtHelper.decodeChars((char) (TextUtils.indexOf("", '0', 0, 0) + 56162), seed, "", "").intern())) {
                    index = 7;
                }
                break;
            }
            case 814717722:
                if (className.equals(IgdtHelper.decodeName("", false, new int[]{}).intern())) {
                    index = 2;
                }
                break;
            case 937653587: {
                int seed = 2056107474 - AndroidCharacter.getMirror('0');
                if (className.equals(IgdtHelper.decodeChars((char) Color.red(0), seed, "", "").intern())) {
                    index = 21;
                }
                break;
            }
            case 1265986405: {
                int seed = TextUtils.indexOf("", '0') + 1;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(IgdtHelper.decodeChars((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20100), seed, "", "").intern())) {
                    index = 6;
                }
                break;
            }
            case 1305853839:
                // A non-matching name yields 75, which breaks with index -1; a match yields 99 and
                // falls through to index 15.
                if ((className.equals(IgdtHelper.decodeName("", false, new int[]{}).intern()) ? 99 : 75) != 99) {
                    break;
                }
                index = 15;
                break;
            case 1336889139: {
                int seed = -1 - android.os.Process.getGidForName("");
                if (className.equals(IgdtHelper.decodeChars((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45008), seed, "", "").intern())) {
                    index = 24;
                }
                break;
            }
            case 1773421109: {
                // A match yields 8 and goes on to the counter step; anything else breaks with
                // index -1.
                if ((className.equals(IgdtHelper.decodeName("", false, new int[]{}).intern()) ? 8 : 44) != 8) {
                    break;
                }
                int step = IgdtHelper.cursorAlt + 59;
                IgdtHelper.cursor = step % 128;
                // For example, with cursorAlt at 1 the step is 60, which is even, so index is 14
                // and the interstitial listener class is returned. An odd step gives 89, which the
                // second switch maps to null.
                index = step % 2 != 0 ? 89 : 14;
                break;
            }
            case 1874129984: {
                if (!className.equals(IgdtHelper.decodeName("", false, new int[]{}).intern())) {
                    break;
                }
                int step = IgdtHelper.cursor + 61;
                IgdtHelper.cursorAlt = step % 128;
                int parity = step % 2;
                index = 0;
                break;
            }
            case 1958130193:
                if (className.equals(IgdtHelper.decodeName("", true, new int[]{}).intern())) {
                    index = 12;
                }
                break;
            case 2111488863: {
                int seed = -1548843616 - TextUtils.getOffsetBefore("", 0);
                if (className.equals(IgdtHelper.decodeChars((char) (TextUtils.indexOf("", '0', 0) + 9756), seed, "", "").intern())) {
                    index = 4;
                }
                break;
            }
            default:
                break;
        }
        // Most classes are reachable from two different names, which is why cases are paired;
        // indexes 0 and 13 to 25 each have a single name.
        switch (index) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20: {
                // This case also moves cursor before returning, as the name-matching cases do.
                Class<ADEvent> eventClass = ADEvent.class;
                int step = IgdtHelper.cursorAlt + 37;
                IgdtHelper.cursor = step % 128;
                int parity = step % 2;
                return eventClass;
            }
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                return null;
        }
    }

    /**
     * Returns the SDK's manager from GDTAdSdk. Both counter steps read cursorAlt and write cursor,
     * so cursor ends as (cursorAlt + 55) % 128; with cursorAlt at 1 that is 56.
     */
    public static IGDTAdManager getAdManager() {
        int step = IgdtHelper.cursorAlt + 89;
        IgdtHelper.cursor = step % 128;
        step %= 2;
        IGDTAdManager adManager = GDTAdSdk.getGDTAdManger();
        step = IgdtHelper.cursorAlt + 55;
        IgdtHelper.cursor = step % 128;
        step %= 2;
        return adManager;
    }

    /**
     * The returning path needs an even first step. With cursorAlt at 1, the step is 40, so the
     * version is read. The second step is 1 + 51 = 52, which is also even, so it maps to 38, which
     * differs from 76, and the version is returned. Both steps read the same cursorAlt because
     * only cursor is written between them.
     */
    @Override
    public final String getIntegrationSdkVersion() {
        int step = IgdtHelper.cursorAlt + 39;
        IgdtHelper.cursor = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            String version = SDKStatus.getIntegrationSDKVersion();
            step = IgdtHelper.cursorAlt + 51;
            IgdtHelper.cursor = step % 128;
            if ((step % 2 != 0 ? 76 : 38) != 76) {
                return version;
            }
            try {
                step = 53 / 0;
                return version;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            SDKStatus.getIntegrationSDKVersion();
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * Rebuilds a name from a slice of the scramble table, undoing the bit, rotation, reversal and shift steps.
     */
    public static String decodeName(String str, boolean reverse, int[] params) {
        // params must hold at least four entries: offset, length, shift and rotation, in that
        // order. When the bit step runs, str's bytes must cover the length.
        byte[] bytes;
        try {
            // Any failure from getBytes is passed on through rethrow as the original throwable,
            // without being wrapped.
            bytes = str.getBytes("");
        } catch (Throwable exception) {
            throw IgdtHelper.rethrow(exception);
        }
        String result;
        // The lock is needed because NameDecodeState.currentIndex is a static loop position shared
        // by every caller; without it, two decodes running at once would overwrite each other's
        // index.
        synchronized (NameDecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = IgdtHelper.scrambleTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // Each output char is twice the table char, plus the byte when it equals 1, minus the
            // previous output char. For example, table chars 50 and 60 with bytes 1 and 0 give
            // 101, then 120 − 101 = 19.
            if (bytes != null) {
                char[] decoded = new char[length];
                NameDecodeState.currentIndex = 0;
                char previous = '\0';
                while (true) {
                    int index = NameDecodeState.currentIndex;
                    if (index >= length) {
                        break;
                    }
                    if (bytes[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                    index++;
                    NameDecodeState.currentIndex = index;
                }
                chars = decoded;
            }
            // Rotates left by rotation places. For length 5 and rotation 2, split is 3; copy[0..2)
            // moves to positions 3..5 and copy[2..5) moves to 0..3, so "abcde" becomes "cdeab".
            // rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after the rotation, so swapping these two steps would change the
            // result whenever both apply.
            if (reverse) {
                char[] reversed = new char[length];
                NameDecodeState.currentIndex = 0;
                while (true) {
                    int index = NameDecodeState.currentIndex;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    NameDecodeState.currentIndex = index;
                }
                chars = reversed;
            }
            // Subtracts params[2], the same value as shift, from every char; char arithmetic wraps
            // modulo 65536 when a char is smaller than the shift.
            if (shift > 0) {
                NameDecodeState.currentIndex = 0;
                while (true) {
                    int index = NameDecodeState.currentIndex;
                    if (index >= length) {
                        break;
                    }
                    chars[index] -= params[2];
                    index++;
                    NameDecodeState.currentIndex = index;
                }
            }
            // The String is built while the lock is still held, from the array that the last
            // applied step produced.
            result = new String(chars);
        }
        return result;
    }

    /**
     * Passes the argument unchanged to the Command constructor.
     */
    public IgdtHelper(String string2) {
        super(string2);
    }

    /**
     * Decodes chars keyed by an index-dependent delta keystream seeded from a derived key pair.
     */
    public static String decodeChars(final char indexOffset, final int seedDelta, final String seedSource, final String payloadString) {
        // seedSource needs at least four chars, because the keystream is read at positions 0 to 3
        // by index modulo 4. The literal key material array is read at positions 0 to 3 and
        // written at index 2, so it also needs four chars.
        final char[] payload = payloadString.toCharArray();
        final char[] keyMaterialSource = "".toCharArray();
        final char[] seedSourceChars = seedSource.toCharArray();

        // CharDecodeState.currentIndex and currentChar are static, so this lock keeps concurrent
        // decodes from sharing a loop position.
        synchronized (CharDecodeState.lock) {
            char[] keystream = seedSourceChars.clone();
            char[] keyMaterial = keyMaterialSource.clone();

            // Perturbation with parameters
            keystream[0] = (char) (indexOffset ^ keystream[0]);
            // seedDelta is cast to char first, so only its low 16 bits are added, and the sum
            // wraps within 16 bits.
            keyMaterial[2] += (char) seedDelta;

            int length = payload.length;
            char[] result = new char[length];
            CharDecodeState.currentIndex = 0;

            while (CharDecodeState.currentIndex < length) {
                int idxA = (CharDecodeState.currentIndex + 2) % 4;
                int idxB = (CharDecodeState.currentIndex + 3) % 4;

                // The new keystream char is (keystream[i % 4] × 32718 + keyMaterial[(i + 2) % 4])
                // modulo 65535. For example, 10 and 5 give 327185 % 65535 = 65045.
                int combined = keystream[CharDecodeState.currentIndex % 4] * 32718;
                char material = keyMaterial[idxA];
                CharDecodeState.currentChar = (char) ((combined + material) % 65535);
                // This must run before the next line, because it reads keystream[(i + 3) % 4]
                // while that slot still holds its old value, before currentChar replaces it.
                keyMaterial[idxB] = (char) ((keystream[idxB] * 32718 + material) % 65535);
                keystream[idxB] = CharDecodeState.currentChar;

                int index = CharDecodeState.currentIndex;
                // Each payload char is XORed with the fresh keystream char and a fixed constant.
                // Because of the cast to char, only the low 16 bits of the constant reach the
                // output, and the 0L and 0 terms leave the value unchanged.
                result[index] = (char) (int) (CharDecodeState.currentChar ^ payload[index] ^ 0L ^ 548837616 ^ 0);

                CharDecodeState.currentIndex = index + 1;
            }
            // The result has one char per payload char, so an empty payload skips the loop and
            // yields an empty string.
            return new String(result);
        }
    }

    /**
     * The returning path needs an odd first step. With cursor at 0, n is 19, so cursorAlt becomes
     * 19 and getExts is read. The next step reads cursor again, still 0, giving 17, which is odd,
     * so the map is returned.
     */
    public static Map<String, String> getRewardExts(RewardVideoAD rewardVideoAD) {
        Map<String, String> map;
        int n = IgdtHelper.cursor + 19;
        IgdtHelper.cursorAlt = n % 128;
        int n2 = n % 2 == 0 ? 0 : 1;
        if (n2 == 1) {
            map = rewardVideoAD.getExts();
            n = IgdtHelper.cursor + 17;
            IgdtHelper.cursorAlt = n % 128;
            if (n % 2 == 0) {
                try {
                    n = 94 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        } else {
            rewardVideoAD.getExts();
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return map;
    }

    /**
     * Returns the ad's reward type; the counter steps before and after the call do not touch the
     * value.
     */
    public static int getRewardAdType(RewardVideoAD rewardVideoAD) {
        int n = IgdtHelper.cursor + 81;
        IgdtHelper.cursorAlt = n % 128;
        n %= 2;
        int n2 = rewardVideoAD.getRewardAdType();
        n = IgdtHelper.cursorAlt + 79;
        IgdtHelper.cursor = n % 128;
        n %= 2;
        return n2;
    }

    /**
     * Returns the interstitial's ext map as getExt returns it; the counter steps do not change it.
     */
    public static Map getInterstitialExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        int n = IgdtHelper.cursor + 115;
        IgdtHelper.cursorAlt = n % 128;
        n %= 2;
        Map map = unifiedInterstitialAD.getExt();
        n = IgdtHelper.cursorAlt + 67;
        IgdtHelper.cursor = n % 128;
        n %= 2;
        return map;
    }

    /**
     * Returns liteAbstractAD's extra-info map as its getter returns it, while the two counter
     * steps change only cursor and cursorAlt.
     */
    public static Map<String, Object> getExtraInfo(LiteAbstractAD liteAbstractAD) {
        int n = IgdtHelper.cursor + 75;
        IgdtHelper.cursorAlt = n % 128;
        n %= 2;
        Map map = liteAbstractAD.getExtraInfo();
        n = IgdtHelper.cursorAlt + 49;
        IgdtHelper.cursor = n % 128;
        n %= 2;
        return map;
    }

    /**
     * With cursorAlt at 1, cursor becomes 118. The next step is 118 + 109 = 227, which is odd, so
     * nc is 1 and the APPID string is returned.
     */
    public static String getAppId(APPStatus appStatus) {
        int nc = IgdtHelper.cursorAlt + 117;
        IgdtHelper.cursor = nc % 128;
        nc = nc % 2;
        String string2 = appStatus.getAPPID();
        nc = IgdtHelper.cursor + 109;
        IgdtHelper.cursorAlt = nc % 128;
        nc = nc % 2 != 0 ? 1 : 0;
        if (nc != 0) return string2;
        try {
            nc = 58 / 0;
        } catch (Throwable throwable) {
            throw throwable;
        }
        return string2;
    }

    /**
     * Throws any throwable unchecked. The cast to T is erased at run time, so the original object
     * propagates as it is. The declared RuntimeException return type lets a caller write the call
     * as a throw statement, which ends that path in the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
