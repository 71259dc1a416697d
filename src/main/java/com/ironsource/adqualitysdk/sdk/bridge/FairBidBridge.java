/*
 * Connects a host layer to the FairBid mediation SDK through string keys. getAdapterRegistry maps
 * keys to handler objects, loadClassByName maps keys to FairBid classes, and readFieldValue reads
 * one static FairBid field, falling back to a Registry lookup. Each key is rebuilt at run time by
 * unscramble or decodeString from the shared static tables, and each of the two works under its
 * own lock. The tables start empty and are read as they stand whenever a key is built. The static
 * one-line wrappers each forward to a single FairBid accessor or setter, and most methods also
 * advance the two shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;

public final class FairBidBridge extends Command {
    /**
     * Character source for unscramble, which copies a slice out of it and never writes back into
     * it. It is public and static, so replacing the array changes the result of every later call.
     */
    public static char[] charTable = new char[0];
    /**
     * Round keys for decodeString. Each call clones this array, so the per-block work on the copy
     * never changes the shared table. decodeString reads entries 0 through 17, so the table needs
     * at least 18 entries.
     */
    public static int[] keyTable = new int[0];
    /**
     * counterA and counterB are shared by all the methods. Every assignment shown takes a sum
     * modulo 128, so from their start values of 0 and 1 they stay within 0 to 127. No lock guards
     * these updates.
     */
    public static int counterA = 0;
    public static int counterB = 1;

    /**
     * Passes the network name to Command unchanged and sets no other state.
     */
    public FairBidBridge(final String adNetworkName) {
        super(adNetworkName);
    }

    /**
     * Rebuilds a string from a slice of the character table: optional bit mixing,
     * rotation, reversal and a fixed offset, as selected by the parameters.
     */
    public static String unscramble(final String str, final boolean p1, final int[] parameters) {
        // The whole body sits in one try block, so any throwable, checked or not, leaves through
        // rethrow with its type unchanged.
        try {
            byte[] array = null;
            // A null input skips the bit-mixing step. In that case only the slice, rotation,
            // reversal and offset steps apply.
            if (str != null) {
                array = str.getBytes("");
            }
            final byte[] array2 = array;
            // The lock is needed because the loop index is the static SharedState2.counter, which
            // every caller shares. Two unlocked calls would advance each other's index.
            synchronized (SharedState2.lock) {
                // parameters holds, in order, the slice start, the slice length, the offset
                // subtracted at the end and the rotation amount. An array with fewer than four
                // entries throws ArrayIndexOutOfBoundsException.
                final int n = parameters[0];
                final int n2 = parameters[1];
                final int n3 = parameters[2];
                final int n4 = parameters[3];
                final char[] array3 = new char[n2];
                char[] charTable1 = FairBidBridge.charTable;
                char[] array5 = array3;
                // Copying into a fresh array keeps the later in-place steps from altering
                // charTable. A start plus length that runs past the end of the table throws.
                System.arraycopy(charTable1, n, array3, 0, array5.length);
                if (array2 != null) {
                    char c = '\0';
                    final char[] array4 = new char[n2];
                    // Each output char depends on the previous output: c = 2*source + bit - c,
                    // where bit is 1 when the matching input byte equals 1. For source chars 10
                    // and 20 with bytes 1 and 0, c becomes 21 and then 40 - 21 = 19. The char cast
                    // wraps results modulo 65536. The input needs at least as many bytes as the
                    // slice length.
                    for (SharedState2.counter = 0; SharedState2.counter < array4.length; ++SharedState2.counter) {
                        if (array2[SharedState2.counter] == 1) {
                            c = (char)((array5[SharedState2.counter] << 1) + 1 - c);
                        } else {
                            c = (char)((array5[SharedState2.counter] << 1) - c);
                        }
                        array4[SharedState2.counter] = c;
                    }
                    // From here the mixed chars replace the plain slice for all later steps.
                    array5 = array4;
                }
                // Rotates left by n4, moving the first n4 chars to the end. With "abcde" and n4 =
                // 2, n5 is 3 and the result is "cdeab". If n4 is larger than the length, n5 goes
                // negative and the copy throws.
                if (n4 > 0) {
                    final char[] array6 = new char[array5.length];
                    System.arraycopy(array5, 0, array6, 0, array5.length);
                    final int n5 = array5.length - n4;
                    System.arraycopy(array6, 0, array5, n5, n4);
                    System.arraycopy(array6, n4, array5, 0, n5);
                }
                char[] array7 = array5;
                // p1 selects a full reversal into a new array, so "cdeab" becomes "baedc".
                if (p1) {
                    final char[] array8 = new char[array5.length];
                    for (SharedState2.counter = 0; SharedState2.counter < array8.length; ++SharedState2.counter) {
                        array8[SharedState2.counter] = array5[array5.length - SharedState2.counter - 1];
                    }
                    array7 = array8;
                }
                // Subtracts the same offset from every char in place, wrapping within the char
                // range. With an offset of 3, 'd' becomes 'a'. The step runs only when the offset
                // is positive.
                if (n3 > 0) {
                    for (SharedState2.counter = 0; SharedState2.counter < array7.length; ++SharedState2.counter) {
                        array7[SharedState2.counter] -= (char)parameters[2];
                    }
                }
                // Builds a new String on each call. Every caller shown interns it before using it
                // as a key.
                return new String(array7);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final HashMap getAdapterRegistry() {
        // A fresh map is built on every call, so a caller can change it without affecting later
        // calls.
        HashMap hashMap = new HashMap();
        // Each key is rebuilt and interned, so equal keys share one String instance. If two keys
        // came out equal, the later put would replace the earlier handler.
        hashMap.put(unscramble("",false,new int[]{}).intern(), new MediationManagerGetter());
        // The second argument is the number of chars to keep. It is a constant made from a
        // platform call plus an offset.
        hashMap.put(decodeString((new int[]{}), 21 - MotionEvent.axisFromString("")).intern(), new InterstitialNetworkAdapter());
        hashMap.put(unscramble("",false,new int[]{}).intern(), new PlacementTypeGetter());
        hashMap.put(unscramble("",true,new int[]{}).intern(), new ImpressionDataHandler());
        hashMap.put(unscramble("",true,new int[]{}).intern(), new VideoNetworkAdapter());
        hashMap.put(decodeString((new int[]{}), 29 + KeyEvent.keyCodeFromString("")).intern(), new ImpressionDataStringFunction());
        hashMap.put(unscramble("",false,new int[]{}).intern(), new ImpressionDataExtractor());
        hashMap.put(unscramble("",false,new int[]{}).intern(), new ImpressionRevenueFunction());
        hashMap.put(unscramble(null,true,new int[]{}).intern(), new CrossPromoNetworkAdapter());
        hashMap.put(unscramble("",true,new int[]{}).intern(), new ImpressionDataFunction2());
        hashMap.put(decodeString((new int[]{}), 27 - Color.blue(0)).intern(), new ImpressionDataString());
        hashMap.put(unscramble("",false,new int[]{}).intern(), new ShopNetworkAdapter());
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so 7 - (-1) asks for
        // 8 chars.
        hashMap.put(decodeString((new int[]{}), 7 - TextUtils.indexOf("", '0', 0)).intern(), new MapNetworkAdapter());
        // Color.red(0) is 0, so this key is 24 chars long.
        hashMap.put(decodeString((new int[]{}), 24 - Color.red(0)).intern(), new MediationAdaptersFunction());
        hashMap.put(decodeString((new int[]{}), View.getDefaultSize(0, 0) + 18).intern(), new GetPlacementAdTypeFunction());
        hashMap.put(unscramble("",false,new int[]{}).intern(), new FairBidPlacementResolver());
        hashMap.put(decodeString((new int[]{}), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20).intern(), new PlacementsHandlerFunction());
        hashMap.put(unscramble("",true,new int[]{}).intern(), new AdTypeByNameFunction());
        hashMap.put(unscramble("",false,new int[]{}).intern(), new InterstitialListenerCloseFunction());
        hashMap.put(unscramble("",false,new int[]{}).intern(), new TestNetworkAdapter());
        // The counter step does not touch the map. It only moves counterA, for example from
        // counterB = 1 to 44.
        int counter = counterB + 43;
        counterA = counter % 128;
        return hashMap;
    }

    /**
     * Maps an encoded class key to the FairBid SDK class it stands for, or null when unknown.
     */
    @Override
    public final Class loadClassByName(final String s) {
        // index stays -1 unless a key matches, and -1 falls through to the default branch, which
        // returns null.
        int index = -1;
        // The hash picks a candidate key cheaply, and the equals check inside each case guards
        // against a different string that happens to share the hash. A null argument throws
        // NullPointerException here.
        switch (s.hashCode()) {
            case -2041833493:
                // TextUtils.lastIndexOf on an empty string returns -1, so this key is decoded to
                // 11 chars.
                if (s.equals(decodeString((new int[]{}), TextUtils.lastIndexOf("", '0', 0, 0) + 12).intern())) {
                    index = 16;
                }
                break;
            case -1598046662: {
                // The sign of the zoom-controls timeout selects 17, 16 or 15 chars. A positive
                // timeout gives 16 - 1 = 15.
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (s.equals(decodeString((new int[]{}), 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                    index = 4;
                }
                break;
            }
            case -1115843213:
                if (s.equals(unscramble("",false,new int[]{}).intern())) {
                    final int counter = counterA + 17;
                    counterB = counter % 128;
                    index = 9;
                }
                break;
            case -847426041:
                if (s.equals(decodeString((new int[]{}), 20 - View.resolveSize(0, 0)).intern())) {
                    index = 17;
                }
                break;
            case -498060603: {
                // Thread CPU time is never below -1, so the comparison yields 1 and the length is
                // 10 - 1 = 9.
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (s.equals(decodeString((new int[]{}), 10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                    index = 6;
                }
                break;
            }
            case -368841467:
                // combineMeasuredStates(0, 0) is 0, giving an 8-char key.
                if (s.equals(decodeString((new int[]{}), View.combineMeasuredStates(0, 0) + 8).intern())) {
                    index = 14;
                }
                break;
            case -174936018:
                if (s.equals(decodeString((new int[]{}), TextUtils.lastIndexOf("", '0', 0) + 9).intern())) {
                    final int counter = counterB + 37;
                    counterA = counter % 128;
                    index = 12;
                }
                break;
            case 99044255:
                if (s.equals(unscramble("",false,new int[]{}).intern())) {
                    index = 11;
                }
                break;
            case 438795617:
                if (s.equals(unscramble("",false,new int[]{}).intern())) {
                    index = 15;
                }
                break;
            case 578208537:
                if (s.equals(unscramble("",false,new int[]{}).intern())) {
                    index = 0;
                }
                break;
            case 769047372:
                if (s.equals(unscramble("",false,new int[]{}).intern())) {
                    index = 10;
                }
                break;
            case 806552769:
                if (s.equals(unscramble("",true,new int[]{}).intern())) {
                    index = 13;
                }
                break;
            case 1062384924:
                // Gravity.getAbsoluteGravity(0, 0) returns 0, giving a 17-char key.
                if (s.equals(decodeString((new int[]{}), Gravity.getAbsoluteGravity(0, 0) + 17).intern())) {
                    final int counter = counterB + 87;
                    counterA = counter % 128;
                    if (counter % 2 != 0) {
                        index = 2;
                        break;
                    }
                    index = 5;
                }
                break;
            case 1212533506:
                if (s.equals(unscramble("",false,new int[]{}).intern())) {
                    index = 8;
                }
                break;
            case 1297340448:
                if (s.equals(unscramble("",false,new int[]{}).intern())) {
                    final int counter = counterB + 73;
                    counterA = counter % 128;
                    index = 7;
                }
                break;
            case 1775008410:
                if (s.equals(unscramble("",true,new int[]{}).intern())) {
                    final int counter = counterB + 87;
                    counterA = counter % 128;
                    index = 18;
                }
                break;
            case 1884304309:
                if (s.equals(unscramble("",false,new int[]{}).intern())) {
                    index = 1;
                }
                break;
            case 1955869213:
                if (s.equals(unscramble("",true,new int[]{}).intern())) {
                    final int counter = counterB + 55;
                    counterA = counter % 128;
                    index = 2;
                }
                break;
            case 1969669106:
                if (s.equals(decodeString((new int[]{}), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9).intern())) {
                    final int counter = counterA + 47;
                    counterB = counter % 128;
                    index = 3;
                }
                break;
            default:
                break;
        }
        // Keeping the match separate from the return lets several hash cases share one target; for
        // example, two different cases both reach index 2.
        switch (index) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }
    
    @Override
    public final String readFieldValue() {
        // The counter step runs before the reflective read and has no effect on it.
        int counter = counterA + 121;
        counterB = counter % 128;
        final String value;
        try {
            // getDeclaredField finds only fields declared on FairBid itself, not on a superclass.
            // get(null) works only for a static field, and the cast needs a String value.
            // TextUtils.getCapsMode with no requested modes returns 0, so the field name is 11
            // chars.
            value = (String)FairBid.class.getDeclaredField(decodeString((new int[]{}), (TextUtils.getCapsMode("", 0, 0) + 7) + 4).intern()).get(null);
        }
        catch (Exception ex) {
            try {
                // Any Exception above, such as a missing field, denied access or a non-String
                // value, switches to a lookup through Registry's secondary source, keyed by
                // FairBid.class and a second rebuilt name.
                return Registry.getInstance().getSecondary().get(FairBid.class, unscramble("",false,new int[]{}).intern());
            }
            catch (Exception ex2) {
                // If the fallback also fails, null is returned instead of an exception, so callers
                // must handle null.
                return null;
            }
        }
        // Reached only when the reflective read succeeded.
        final int n2 = counterB + 21;
        counterA = n2 % 128;
        return value;
    }

    /**
     * Decodes pairs of ints with a 16-round Feistel scheme keyed by the key table
     * and returns the first {@code n} characters.
     */
    public static String decodeString(final int[] array, final int n) {
        // The lock covers the static cursor, position and length fields of IntArrayTools, which
        // hold the working state of every call.
        synchronized (IntArrayTools.lock) {
            final char[] chars = new char[4];
            // Each pair of ints yields four chars, so the buffer is twice the int count. An n
            // larger than that throws, and an odd int count throws when the last pair's second int
            // is read.
            final char[] chars2 = new char[array.length << 1];
            // Cloning keeps the shared table intact while the local copy is passed to
            // IntArrayTools.reverse before and after each block.
            final int[] keyTable = (int[]) FairBidBridge.keyTable.clone();
            for (IntArrayTools.length = 0; IntArrayTools.length < array.length; IntArrayTools.length += 2) {
                // Each int is split into high and low chars and rejoined below, so cursor receives
                // the first int of the pair and position the second, both unchanged.
                int i = array[IntArrayTools.length];
                chars[0] = (char)(i >> 16);
                chars[1] = (char)i;
                i = array[IntArrayTools.length + 1];
                chars[2] = (char)(i >> 16);
                chars[3] = (char)i;
                IntArrayTools.cursor = (chars[0] << '\u0010') + chars[1];
                IntArrayTools.position = (chars[2] << '\u0010') + chars[3];
                IntArrayTools.reverse(keyTable);
                // Each round XORs cursor with the next key, mixes it through
                // IntArrayTools.mixBlock into position, then swaps the two halves. Over 16 rounds
                // the halves keep trading roles.
                for (int j = 0; j < 16; ++j) {
                    IntArrayTools.cursor ^= keyTable[j];
                    IntArrayTools.position = IntArrayTools.mixBlock(IntArrayTools.cursor) ^ IntArrayTools.position;
                    i = IntArrayTools.cursor;
                    IntArrayTools.cursor = IntArrayTools.position;
                    IntArrayTools.position = i;
                }
                // Undoes the loop's final swap, then XORs the halves with keys 16 and 17.
                i = IntArrayTools.cursor;
                IntArrayTools.cursor = IntArrayTools.position;
                IntArrayTools.position = i;
                IntArrayTools.position ^= keyTable[16];
                IntArrayTools.cursor ^= keyTable[17];
                i = IntArrayTools.cursor;
                // An unsigned shift splits each half back into two chars, and cursor's chars come
                // first in the output.
                chars[0] = (char)(i >>> 16);
                chars[1] = (char)i;
                i = IntArrayTools.position;
                chars[2] = (char)(i >>> 16);
                chars[3] = (char)i;
                IntArrayTools.reverse(keyTable);
                // Block k writes chars 4k to 4k+3, because the loop index steps by two ints and is
                // doubled here.
                chars2[IntArrayTools.length << 1] = chars[0];
                chars2[(IntArrayTools.length << 1) + 1] = chars[1];
                chars2[(IntArrayTools.length << 1) + 2] = chars[2];
                chars2[(IntArrayTools.length << 1) + 3] = chars[3];
            }
            // Only the first n chars form the result, and any chars after them are dropped.
            return new String(chars2, 0, n);
        }
    }

    public static List<AdapterConfiguration> getAdapterConfigurations(final MediationConfig mediationConfig) {
        final int counter = FairBidBridge.counterA + 123;
        FairBidBridge.counterB = counter % 128;
        // Reads the adapter configuration list straight from the given config. A null config
        // throws NullPointerException.
        final List adapterConfigurations = mediationConfig.getAdapterConfigurations();
        final int counter2 = FairBidBridge.counterB + 69;
        FairBidBridge.counterA = counter2 % 128;
        if (counter2 % 2 == 0) {
            return adapterConfigurations;
        }
        throw null;
    }

    /**
     * Uses the same two-step lookup as loadClassByName. Hash and equals pick index 0 to 3, which
     * map to UNKNOWN, BANNER, INTERSTITIAL and REWARDED. Any other string yields null, and a null
     * input throws NullPointerException.
     */
    public static Constants.AdType parseAdType(final String s) {
        int index = -1;
        switch (s.hashCode()) {
            case 1951953708: {
                // A packed child position has its top bit set, so the value is negative. The
                // comparison then yields -1, and the key is 6 chars long.
                final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (s.equals(decodeString((new int[]{}), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 7).intern())) {
                    final int counter = FairBidBridge.counterB + 97;
                    FairBidBridge.counterA = counter % 128;
                    index = 1;
                }
                break;
            }
            case 543046670:
                // makeMeasureSpec(0, 0) is 0, so this key is 8 chars long.
                if (s.equals(decodeString((new int[]{}), View.MeasureSpec.makeMeasureSpec(0, 0) + 8).intern())) {
                    FairBidBridge.counterA = (FairBidBridge.counterB + 101) % 128;
                    index = 3;
                }
                break;
            case -1372958932:
                if (s.equals(unscramble(null,true,new int[]{}).intern())) {
                    index = 2;
                }
                break;
            case 433141802:
                if (s.equals(unscramble("",false,new int[]{}).intern())) {
                    int counter2 = FairBidBridge.counterB + 47;
                    FairBidBridge.counterA = counter2 % 128;
                    index = 0;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return Constants.AdType.UNKNOWN;
            case 1:
                return Constants.AdType.BANNER;
            case 2:
                return Constants.AdType.INTERSTITIAL;
            case 3:
                return Constants.AdType.REWARDED;
            default:
                return null;
        }
    }

    public static String getAdvertiserDomain(final ImpressionData impressionData) {
        final int counter = FairBidBridge.counterA + 41;
        FairBidBridge.counterB = counter % 128;
        if (counter % 2 != 0) {
            // Forwards to ImpressionData.getAdvertiserDomain. A null impression throws
            // NullPointerException.
            final String advertiserDomain = impressionData.getAdvertiserDomain();
            final int counter2 = FairBidBridge.counterB + 103;
            FairBidBridge.counterA = counter2 % 128;
            return advertiserDomain;
        }
        impressionData.getAdvertiserDomain();
        throw null;
    }

    public static double getNetPayout(final ImpressionData impressionData) {
        final int counter = FairBidBridge.counterB + 107;
        FairBidBridge.counterA = counter % 128;
        if (counter % 2 == 0) {
            final double netPayout = impressionData.getNetPayout();
            final int counter2 = FairBidBridge.counterA + 33;
            FairBidBridge.counterB = counter2 % 128;
            if (counter2 % 2 != 0) {
                return netPayout;
            }
            throw null;
        }
        impressionData.getNetPayout();
        throw null;
    }

    /**
     * Returns the placements handler held by the given manager. A null manager throws
     * NullPointerException.
     */
    public static PlacementsHandler getPlacementsHandler(final MediationManager mediationManager) {
        final int counter = counterB + 35;
        counterA = counter % 128;
        final PlacementsHandler placementsHandler = mediationManager.getPlacementsHandler();
        final int counter2 = counterA + 77;
        counterB = counter2 % 128;
        return placementsHandler;
    }

    public static String getVariantId(final ImpressionData impressionData) {
        final int counter = FairBidBridge.counterA + 89;
        FairBidBridge.counterB = counter % 128;
        // Forwards to getVariantId. The counter step after it reads counterA but writes only
        // counterB.
        final String variantId = impressionData.getVariantId();
        FairBidBridge.counterB = (FairBidBridge.counterA + 73) % 128;
        return variantId;
    }

    public static String getPlacementName(final Placement placement) {
        final int counter = FairBidBridge.counterB + 115;
        FairBidBridge.counterA = counter % 128;
        // Returns the name the placement reports.
        final String name = placement.getName();
        final int counter2 = FairBidBridge.counterA + 117;
        FairBidBridge.counterB = counter2 % 128;
        if (counter2 % 2 != 0) {
            return name;
        }
        throw null;
    }

    public static String getCreativeId(final ImpressionData impressionData) {
        final int counter = FairBidBridge.counterB + 123;
        FairBidBridge.counterA = counter % 128;
        // Forwards to getCreativeId. Afterwards only counterA is rewritten.
        final String creativeId = impressionData.getCreativeId();
        FairBidBridge.counterA = (FairBidBridge.counterB + 19) % 128;
        return creativeId;
    }

    public static String getAppId(final FairBid.AdsConfig adsConfig) {
        final int counter = FairBidBridge.counterA + 21;
        FairBidBridge.counterB = counter % 128;
        final int i = counter % 2 == 0 ? 24 : 64;
        // Reads the public appId field of the config directly, with no accessor call.
        final String appId = adsConfig.appId;
        if (i == 24) {
            final int j = 51 / 0;
        }
        final int counter2 = FairBidBridge.counterA + 3;
        FairBidBridge.counterB = counter2 % 128;
        return appId;
    }

    public static MediationManager getMediationManager() {
        final int counter = FairBidBridge.counterA + 35;
        FairBidBridge.counterB = counter % 128;
        // Fetches the shared instance through the Kotlin companion object of MediationManager.
        final MediationManager instance = MediationManager.Companion.getInstance();
        if (counter % 2 == 0) {
            final int j = 55 / 0;
        }
        FairBidBridge.counterA = (FairBidBridge.counterB + 99) % 128;
        return instance;
    }

    public static void setInterstitialListener(final InterstitialListener interstitialListener) {
        final int counter = FairBidBridge.counterA + 83;
        FairBidBridge.counterB = counter % 128;
        final int i = counter % 2 == 0 ? 2 : 45;
        // Passes the listener, null included, to the static Interstitial setter.
        Interstitial.setInterstitialListener(interstitialListener);
        if (i != 45) {
            final int j = 3 / 0;
        }
        final int counter2 = FairBidBridge.counterA + 123;
        FairBidBridge.counterB = counter2 % 128;
        if (counter2 % 2 != 0) {
            return;
        }
        throw null;
    }

    public static String getCampaignId(final ImpressionData impressionData) {
        final int counter = FairBidBridge.counterB + 19;
        FairBidBridge.counterA = counter % 128;
        final int i = counter % 2 != 0 ? 36 : 79;
        // Forwards to getCampaignId on the given impression.
        final String campaignId = impressionData.getCampaignId();
        if (i != 79) {
            final int j = 98 / 0;
        }
        final int counter2 = FairBidBridge.counterB + 85;
        FairBidBridge.counterA = counter2 % 128;
        if (counter2 % 2 == 0) {
            return campaignId;
        }
        final int j = 67 / 0;
        return campaignId;
    }

    public static void setRewardedListener(final RewardedListener rewardedListener) {
        final int counter = FairBidBridge.counterB + 13;
        FairBidBridge.counterA = counter % 128;
        int i = 0;
        if (counter % 2 != 0) {
            i = 1;
        }
        // Passes the listener, null included, to the static Rewarded setter.
        Rewarded.setRewardedListener(rewardedListener);
        if (i != 0) {
            i /= 0;
        }
    }

    public static PlacementType toPlacementType(final Constants.AdType adType) {
        final int counter = FairBidBridge.counterA + 109;
        FairBidBridge.counterB = counter % 128;
        // Converts through the ad type's own getPlacementType. A null ad type throws
        // NullPointerException.
        final PlacementType placementType = adType.getPlacementType();
        FairBidBridge.counterB = (FairBidBridge.counterA + 89) % 128;
        return placementType;
    }

    public static String getStore(final FairBid.AdsConfig adsConfig) {
        final int counter = FairBidBridge.counterA + 1;
        FairBidBridge.counterB = counter % 128;
        final int n = counter % 2 == 0 ? 0 : 1;
        // Reads the public store field of the config directly.
        final String store = adsConfig.store;
        if (n != 1) {
            final int j = 74 / 0;
        }
        final int counter2 = FairBidBridge.counterB + 25;
        FairBidBridge.counterA = counter2 % 128;
        if (counter2 % 2 == 0) {
            return store;
        }
        throw null;
    }

    public static String getDemandSource(final ImpressionData impressionData) {
        final int counter = FairBidBridge.counterA + 93;
        FairBidBridge.counterB = counter % 128;
        // Forwards to getDemandSource on the given impression.
        final String demandSource = impressionData.getDemandSource();
        final int counter2 = FairBidBridge.counterA + 3;
        FairBidBridge.counterB = counter2 % 128;
        if (counter2 % 2 != 0) {
            return demandSource;
        }
        final int j = 70 / 0;
        return demandSource;
    }

    public static String getRenderingSdkVersion(final ImpressionData impressionData) {
        final int counter = FairBidBridge.counterB + 67;
        FairBidBridge.counterA = counter % 128;
        final int n = counter % 2 != 0 ? 20 : 83;
        // Forwards to getRenderingSdkVersion on the given impression.
        final String renderingSdkVersion = impressionData.getRenderingSdkVersion();
        if (n == 20) {
            final int n2 = 81 / 0;
        }
        return renderingSdkVersion;
    }

    public static String getRenderingSdk(final ImpressionData impressionData) {
        final int counter = FairBidBridge.counterA + 61;
        FairBidBridge.counterB = counter % 128;
        // Forwards to getRenderingSdk. The counter step after it writes only counterB.
        final String renderingSdk = impressionData.getRenderingSdk();
        FairBidBridge.counterB = (FairBidBridge.counterA + 29) % 128;
        return renderingSdk;
    }

    public static PlacementType getPlacementType(final ImpressionData impressionData) {
        final int counter = FairBidBridge.counterB + 73;
        FairBidBridge.counterA = counter % 128;
        if (counter % 2 == 0) {
            // Forwards to getPlacementType on the impression data.
            final PlacementType placementType = impressionData.getPlacementType();
            final int counter2 = FairBidBridge.counterB + 25;
            FairBidBridge.counterA = counter2 % 128;
            if (counter2 % 2 != 0) {
                final int j = 98 / 0;
                return placementType;
            }
            return placementType;
        }
        impressionData.getPlacementType();
        throw null;
    }

    public static Constants.AdType getPlacementAdType(final Placement placement) {
        final int counter = FairBidBridge.counterA + 41;
        FairBidBridge.counterB = counter % 128;
        // Returns the ad type that the placement reports. The counters are stepped before and
        // after the call.
        final Constants.AdType adType = placement.getAdType();
        final int counter2 = FairBidBridge.counterB + 13;
        FairBidBridge.counterA = counter2 % 128;
        return adType;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable leaves
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
