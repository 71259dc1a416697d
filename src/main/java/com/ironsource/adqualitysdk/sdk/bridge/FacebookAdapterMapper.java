/*
 * Resolves lookup keys to classes of the com.facebook.ads library and to function objects for the
 * surrounding ResolverBase, and reads that library's version by reflection. Every key string is
 * produced at runtime by decodeTable or decodeChars, so lookups compare against decoded, interned
 * text. The static counters RotationCounter and RotationState are advanced by most methods, and
 * the parity of each new sum chooses a branch, so the order of earlier calls changes which branch
 * runs next. Static helpers wrap single library calls, and ViewReferenceMap is a weak view map
 * that reports each insertion through the owner's dispatch before storing it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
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

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class FacebookAdapterMapper extends ResolverBase
{
    /**
     * Shared step counter, always kept in 0..127 by the modulo 128 applied wherever it is
     * assigned; only its parity and the sums built from it affect control flow.
     */
    public static int RotationCounter;
    /**
     * Companion counter to RotationCounter, starting at 1; the two are repeatedly derived from
     * each other, so neither can be reset alone without changing later branch choices.
     */
    public static int RotationState = 1;
    /**
     * Lookup table for decodeChars, read at index 7*row+column, so a full table needs at least 49
     * entries.
     */
    public static char[] keyChars = {};
    
    public FacebookAdapterMapper(String protocol)
    {
        super(protocol);
    }
    
    /**
     * Each entry pairs a decoded, interned key with a new handler instance, so the map is rebuilt
     * and its handlers are recreated on every call.
     */
    @Override
    public final HashMap getAdapterClassMap() {
        final HashMap map = new HashMap<>();
        map.put(decodeChars(KeyEvent.getDeadChar(0, 0) + 24, (byte)(View.MeasureSpec.getSize(0) + 13), "").intern(), new FacebookAdViewFunction());
        map.put(decodeTable(TextUtils.lastIndexOf("", '0') + 21, "").intern(), new SingerFansPresenter());
        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeTable((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12, "").intern(), new LikedBinding());
        map.put(decodeTable((android.os.Process.myPid() >> 22) + 37, "").intern(), new ProcessIdFunction());
        // Color.red(0) is 0, so the length passed here is 42.
        map.put(decodeTable(42 - Color.red(0), "").intern(), new StringValueFunction());
        map.put(decodeChars(24 - (ViewConfiguration.getPressedStateDuration() >> 16), (byte)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 49), "").intern(), new ViewConfigFunction());
        final int length = View.getDefaultSize(0, 0) + 16;
        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decodeChars(length, (byte)((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14), "").intern(), new DynamicLoaderGetter());
        map.put(decodeTable(64 - AndroidCharacter.getMirror('0'), "").intern(), new AdAdapterPlacementType());
        // AdapterMapFactory is the one handler given this mapper, so it can reach back to the
        // mapper that created it.
        map.put(decodeTable(27 - View.combineMeasuredStates(0, 0), "").intern(), new AdapterMapFactory(this));
        // With the initial RotationState of 1 this sets RotationCounter to (1+59)%128 = 60, which
        // later parity checks read.
        RotationCounter = (RotationState + 59) % 128;
        return map;
    }
    
    /**
     * Maps a key to a class in two stages: the hash code narrows it to one candidate, and equals
     * against the decoded name confirms it and sets an index. The second switch turns that index
     * into a class, and any index without a case yields null.
     */
    @Override
    public final Class findClassByKey(final String str) {
        int index;
        // Two keys with the same hash code but different text still fail the equals check and fall
        // to index -1, so a hash match alone never selects a class.
        switch (str.hashCode()) {
            case -2107186802: {
                if (!str.equals(decodeChars(16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (byte)(69 - (ViewConfiguration.getLongPressTimeout() >> 16)), "").intern())) {
                    index = -1;
                    break;
                }
                // The index depends on the counter, not only on the key. With RotationCounter 60,
                // n = 75 is odd, so the index is 19 (NativeAdListener). With RotationCounter 61, n
                // = 76 gives 106, which has no case and returns null.
                final int n = RotationCounter + 15;
                RotationState = n % 128;
                index = n % 2 == 0 ? 106 : 19;
                break;
            }
            case -1585374524: {
                if (str.equals(decodeTable(23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            }
            case -1513928064: {
                final float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeChars((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39, (byte)(75 - KeyEvent.keyCodeFromString("")), "").intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            }
            case -1256969519: {
                final float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decodeTable(20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "").intern())) {
                    // Same scheme as above: an odd sum yields 20 (CircularProgressView), while an
                    // even sum yields 76, which falls to the default null.
                    final int n = RotationCounter + 7;
                    RotationState = n % 128;
                    index = n % 2 != 0 ? 20 : 76;
                    break;
                }
                index = -1;
                break;
            }
            case -501313640: {
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decodeChars(19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (byte)(View.getDefaultSize(0, 0) + 16), "").intern())) {
                    index = 14;
                    RotationState = (RotationCounter + 51) % 128;
                    break;
                }
                index = -1;
                break;
            }
            case -498709917: {
                final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decodeChars((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22, (byte)(71 - KeyEvent.normalizeMetaState(0)), "").intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            }
            case -105717264: {
                if (str.equals(decodeChars(View.MeasureSpec.getMode(0) + 15, (byte)(83 - TextUtils.getCapsMode("", 0, 0)), "").intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            }
            case 2115: {
                final long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeTable(3 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "").intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case 289409084: {
                if (str.equals(decodeChars(15 - View.combineMeasuredStates(0, 0), (byte)(3 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "").intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            }
            case 320151695: {
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeTable(15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), "").intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case 435867927: {
                final float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decodeTable(21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "").intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            }
            case 488344453: {
                if (str.equals(decodeTable((android.os.Process.myTid() >> 22) + 7, "").intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case 535330969: {
                if (str.equals(decodeTable(TextUtils.getOffsetAfter("", 0) + 23, "").intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            }
            case 553704929: {
                if (str.equals(decodeTable((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19, "").intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            }
            case 1165508119: {
                if (str.equals(decodeChars((ViewConfiguration.getEdgeSlop() >> 16) + 10, (byte)(KeyEvent.normalizeMetaState(0) + 124), "").intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case 1237162638: {
                if (str.equals(decodeChars(20 - ExpandableListView.getPackedPositionChild(0L), (byte)(56 - (ViewConfiguration.getTouchSlop() >> 8)), "").intern())) {
                    final int n = RotationCounter + 9;
                    RotationState = n % 128;
                    index = n % 2 == 0 ? 50 : 21;
                    break;
                }
                index = -1;
                break;
            }
            case 1476063628: {
                if (str.equals(decodeTable(8 - ExpandableListView.getPackedPositionChild(0L), "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case 1838933446: {
                if (str.equals(decodeTable((KeyEvent.getMaxKeyCode() >> 16) + 14, "").intern())) {
                    // Here RotationState drives the choice: RotationState 1 gives n = 66, which is
                    // even, so the index is 16 (NativeBannerAd); an odd n yields 43, which has no
                    // case.
                    final int n = RotationState + 65;
                    RotationCounter = n % 128;
                    index = n % 2 == 0 ? 16 : 43;
                    break;
                }
                index = -1;
                break;
            }
            case 1908493505: {
                if (!str.equals(decodeTable(23 - ExpandableListView.getPackedPositionType(0L), "").intern())) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            }
            case 1955913096: {
                if (str.equals(decodeChars(6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (byte)(View.MeasureSpec.makeMeasureSpec(0, 0) + 112), "").intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case 2035065003: {
                if (str.equals(decodeTable(11 - TextUtils.lastIndexOf("", '0'), "").intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            }
            case 2035668095: {
                if (str.equals(decodeChars(12 - TextUtils.getOffsetAfter("", 0), (byte)((ViewConfiguration.getJumpTapTimeout() >> 16) + 21), "").intern())) {
                    final int n = RotationState + 49;
                    RotationCounter = n % 128;
                    index = n % 2 != 0 ? 69 : 18;
                    break;
                }
                index = -1;
                break;
            }
            case 2110329530: {
                if (!str.equals(decodeTable(8 - TextUtils.getOffsetBefore("", 0), "").intern())) {
                    index = -1;
                    break;
                }
                index = 17;
                break;
            }
            default: {
                index = -1;
                break;
            }
        }
        // Indices 4 and 5 both resolve to AdView, and 12 and 13 both resolve to
        // AudienceNetworkActivity, so two different keys can return the same class.
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2: {
                final Class<AdError> adErrorClass = AdError.class;
                // AdError.class is returned only when RotationState is odd, because that makes n
                // even; an even RotationState reaches the throw instead.
                final int n = RotationState + 103;
                RotationCounter = n % 128;
                if (n % 2 == 0) {
                    return adErrorClass;
                }
                // intentionally throws a NullPointerException
                throw null;
            }
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return ViewReferenceMap.class;
            case 22:
                // Index 22 is the one class not named directly here; ClassProvider supplies it at
                // call time.
                return ClassProvider.provideClass();
            default:
                return null;
        }
    }
    
    /**
     * Reads the library version string from a static String field of AdSdkVersion through the
     * primary reflection helper, and falls back to a named value of BuildConfig through the
     * secondary helper. If both fail it returns null rather than propagating an error.
     */
    @Override
    public final String getSdkVersion() {
        final int n = RotationCounter + 31;
        RotationState = n % 128;
        // With RotationCounter 60, n = 91 is odd, so trap is false and the first direct read
        // returns the value.
        final boolean trap = n % 2 == 0;
        try {
            if (trap) {
                final String version = (String)RetryAction.getInstance().getPrimary().findField(AdSdkVersion.class, String.class).get(null);
                // This throw is caught by the Throwable handler below, which repeats the same
                // primary read, so on this branch the field is read twice.
                throw null;
            }
            return (String)RetryAction.getInstance().getPrimary().findField(AdSdkVersion.class, String.class).get(null);
        }
        catch (Throwable e) {
            // Any failure of the first read, reflective or otherwise, leads to exactly one more
            // attempt through the primary helper before switching to the secondary one.
            try {
                return (String)RetryAction.getInstance().getPrimary().findField(AdSdkVersion.class, String.class).get(null);
            }
            catch (Throwable e1) {
                try {
                    // The secondary helper is given BuildConfig and a decoded field name instead
                    // of a field located by type.
                    return RetryAction.getInstance().getSecondary().getValue(BuildConfig.class, decodeChars(10 - TextUtils.indexOf("", '0', 0), (byte)(22 - Gravity.getAbsoluteGravity(0, 0)), "").intern());
                }
                catch (Throwable e2) {
                    return null;
                }
            }
        }
    }
    
    // Decrypts the string in char pairs with 16 Feistel rounds
    public static String decodeTable(final int c, final String s) {
        // Works on the input two chars at a time and reads charArray[position+1], so the input
        // length must be even or the loop indexes past the end.
        final char[] charArray = s.toCharArray();
        // DecodeState2.position is a shared static cursor, so the lock is needed to keep
        // concurrent calls from moving each other's position.
        synchronized (DecodeState2.lock) {
            final char[] output = new char[charArray.length];
            DecodeState2.position = 0;
            final char[] array = new char[2];
            while (DecodeState2.position < charArray.length) {
                array[0] = charArray[DecodeState2.position];
                array[1] = charArray[1 + DecodeState2.position];
                int i = 58224;
                int j = 0;
                while (j < 16) {
                    // Each round subtracts from the second char a mix of shifted, offset and XORed
                    // values of the first char and the running sum i, then does the same to the
                    // first char using the new second char. The char casts make all arithmetic
                    // wrap modulo 65536.
                    array[1] -= (char)(((array[0] << 4) + 63195 ^ array[0] + i) ^ (array[0] >>> 5) + 16153);
                    array[0] -= (char)(((array[1] << 4) + 37735 ^ array[1] + i) ^ (array[1] >>> 5) + 19181);
                    // The running sum drops by a fixed step each round, and both halves of every
                    // round use the same value of i before it changes.
                    i -= 40503;
                    ++j;
                }
                output[DecodeState2.position] = array[0];
                output[1 + DecodeState2.position] = array[1];
                DecodeState2.position += 2;
            }
            // Only the first c decoded chars are kept, so c must not exceed the input length.
            return new String(output, 0, c);
        }
    }
    
    // Decodes char pairs through a 7x7 key table
    public static String decodeChars(int n, final byte b, final String s) {
        // Produces a string of exactly n chars. If n is odd, the last char is handled alone by
        // subtracting b, and the rest are decoded in pairs from the same positions of s.
        final char[] charArray = s.toCharArray();
        // The CipherState fields act as scratch variables shared by all callers, so the whole
        // decode runs under CipherState.lock.
        synchronized (CipherState.lock) {
            final char[] keyChars = FacebookAdapterMapper.keyChars;
            final char[] originalData = new char[n];
            // n is reduced to the even count here, so the pair loop below stops before the lone
            // trailing char.
            if (n % 2 != 0) {
                n--;
                originalData[n] = (char)(charArray[n] - b);
            }
            if (n > 1) {
                CipherState.sequenceCounter = 0;
                while (CipherState.sequenceCounter < n) {
                    CipherState.rightHalf = charArray[CipherState.sequenceCounter];
                    CipherState.leftHalf = charArray[1 + CipherState.sequenceCounter];
                    // A pair of identical chars bypasses the table and is shifted back by b, just
                    // like the odd trailing char.
                    if (CipherState.rightHalf == CipherState.leftHalf) {
                        originalData[CipherState.sequenceCounter] = (char)(CipherState.rightHalf - b);
                        originalData[CipherState.sequenceCounter + 1] = (char)(CipherState.leftHalf - b);
                    }
                    else {
                        // Each char is split into a row (value/7) and a column (value%7). For
                        // example, 10 gives row 1, column 3, and 22 gives row 3, column 1.
                        CipherState.rightWord = CipherState.rightHalf / 7;
                        CipherState.blockIndex = CipherState.rightHalf % 7;
                        CipherState.roundCounter = CipherState.leftHalf / 7;
                        CipherState.blockOffset = CipherState.leftHalf % 7;
                        // When both chars share a column, only their rows are passed through
                        // ClampHelper.wrap, and the columns are kept.
                        if (CipherState.blockIndex == CipherState.blockOffset) {
                            CipherState.rightWord = CipherMath.ClampHelper.wrap(CipherState.rightWord, 7, 1, 7);
                            CipherState.roundCounter = CipherMath.ClampHelper.wrap(CipherState.roundCounter, 7, 1, 7);
                            final int n2 = 7 * CipherState.rightWord + CipherState.blockIndex;
                            final int n3 = 7 * CipherState.roundCounter + CipherState.blockOffset;
                            originalData[CipherState.sequenceCounter] = keyChars[n2];
                            originalData[CipherState.sequenceCounter + 1] = keyChars[n3];
                        }
                        else if (CipherState.rightWord == CipherState.roundCounter) {
                            // When both chars share a row, only their columns go through wrap,
                            // which mirrors the same-column case.
                            CipherState.blockIndex = CipherMath.ClampHelper.wrap(CipherState.blockIndex, 7, 1, 7);
                            CipherState.blockOffset = CipherMath.ClampHelper.wrap(CipherState.blockOffset, 7, 1, 7);
                            final int n4 = 7 * CipherState.rightWord + CipherState.blockIndex;
                            final int n5 = 7 * CipherState.roundCounter + CipherState.blockOffset;
                            originalData[CipherState.sequenceCounter] = keyChars[n4];
                            originalData[CipherState.sequenceCounter + 1] = keyChars[n5];
                        }
                        else {
                            // Otherwise the columns are swapped. For 10 and 22 (rows 1 and 3,
                            // columns 3 and 1), the outputs are keyChars[7*1+1 = 8] and
                            // keyChars[7*3+3 = 24].
                            final int n6 = 7 * CipherState.rightWord + CipherState.blockOffset;
                            final int n7 = 7 * CipherState.roundCounter + CipherState.blockIndex;
                            originalData[CipherState.sequenceCounter] = keyChars[n6];
                            originalData[CipherState.sequenceCounter + 1] = keyChars[n7];
                        }
                    }
                    CipherState.sequenceCounter += 2;
                }
            }
            // The array was sized to the original n, so an odd input still returns its trailing
            // char.
            return new String(originalData);
        }
    }
    
    public static AdPlacementType getAdapterPlacementType(final AdAdapter adAdapter) {
        // RotationCounter is not changed before n is computed, so parity depends on it alone:
        // RotationCounter 0 gives n = 107, which returns the type, and RotationCounter 1 gives n =
        // 108, which reaches the division.
        RotationState = (RotationCounter + 111) % 128;
        // The placement type is read before the parity check, so the adapter is queried on both
        // paths.
        final AdPlacementType placementType = adAdapter.getPlacementType();
        final int n = RotationCounter + 107;
        RotationState = n % 128;
        if (n % 2 == 0) {
            // intentionally throws an ArithmeticException
            final int trap = 84 / 0;
        }
        return placementType;
    }
    
    public static DynamicLoader getDynamicLoader() {
        // Both branches fetch the loader from DynamicLoaderFactory. Only the even-sum branch then
        // divides by zero, so an odd RotationCounter (for example 60 → 69) is needed for a normal
        // return.
        final int n = RotationCounter + 9;
        RotationState = n % 128;
        DynamicLoader dynamicLoader;
        if (n % 2 != 0) {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        }
        else {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
            // intentionally throws an ArithmeticException
            final int trap = 83 / 0;
        }
        return dynamicLoader;
    }
    
    public static String getAdPlacementId(final Ad ad) {
        // The parity check uses RotationState, and the ad is queried before the check runs.
        // RotationState 1 gives n = 110, which is even, so b is false and the id is returned.
        final int n = RotationState + 109;
        RotationCounter = n % 128;
        final boolean b = n % 2 != 0;
        final String placementId = ad.getPlacementId();
        if (b) {
            // intentionally throws an ArithmeticException
            final int trap = 56 / 0;
        }
        // Runs only after the check passes, advancing RotationState from the RotationCounter just
        // set.
        RotationState = (RotationCounter + 89) % 128;
        return placementId;
    }
    
    public static String getViewPlacementId(final AdView adView) {
        // Both assignments start from the same RotationState, so the second one overwrites the
        // first. This method has no branch and always returns the view's placement id.
        RotationCounter = (RotationState + 57) % 128;
        final String placementId = adView.getPlacementId();
        RotationCounter = (RotationState + 29) % 128;
        return placementId;
    }
    
    public static void setViewAdListener(final AdView adView, final AdListener adListener) {
        // The listener is installed before the parity check, so it stays attached to the view even
        // on the path that then throws.
        final int n = RotationCounter + 123;
        RotationState = n % 128;
        final boolean b = n % 2 == 0;
        adView.setAdListener(adListener);
        if (b) {
            // intentionally throws an ArithmeticException
            final int trap = 96 / 0;
        }
        RotationState = (RotationCounter + 125) % 128;
    }
    
    public static void setInterstitialAdListener(final InterstitialAd interstitialAd, final InterstitialAdListener interstitialAdListener) {
        // As with setViewAdListener, the interstitial listener is set before the check on the
        // freshly updated RotationCounter can stop the method.
        RotationCounter = (RotationState + 115) % 128;
        interstitialAd.setAdListener(interstitialAdListener);
        final int n = RotationCounter + 103;
        RotationState = n % 128;
        if (n % 2 == 0) {
            // intentionally throws an ArithmeticException
            final int trap = 52 / 0;
        }
    }
    
    public static String getPrimaryKeyName() {
        // The sum's parity picks which length and shift are handed to decodeChars, so the decoded
        // name depends on the counter value at call time.
        final int n = RotationCounter + 71;
        RotationState = n % 128;
        int length;
        int shift;
        if (n % 2 == 0) {
            length = MotionEvent.axisFromString("") * 89;
            shift = 33 - TextUtils.getTrimmedLength("");
        }
        else {
            length = MotionEvent.axisFromString("") + 9;
            shift = 19 - TextUtils.getTrimmedLength("");
        }
        return decodeChars(length, (byte)shift, "").intern();
    }
    
    public static String getSecondaryKeyName() {
        // Same pattern as getPrimaryKeyName, but driven by RotationState, with two different
        // length and shift formulas per branch.
        final int n = RotationState + 97;
        RotationCounter = n % 128;
        int length;
        int shift;
        if (n % 2 != 0) {
            length = 104 % View.getDefaultSize(0, 0);
            shift = 32 >>> ViewConfiguration.getJumpTapTimeout() - 110;
        }
        else {
            length = View.getDefaultSize(0, 0) + 34;
            shift = 78 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        }
        return decodeChars(length, (byte)shift, "").intern();
    }
    
    /**
     * A weak map from views to weak references whose put notifies the owning mapper before storing
     * the pair. The outer mapper is captured as owner at construction.
     */
    public final class ViewReferenceMap extends WeakHashMap implements ObjectSource
    {
        /**
         * Counter whose parity decides the form of the dispatch call in put and whether provide
         * returns; put reads it but never changes it.
         */
        public static int InstanceCounter;
        /**
         * Source table for decodeIntArgs, which copies a slice of it selected by the offset and
         * length arguments.
         */
        public static char[] keyChars = {};
        public FacebookAdapterMapper owner;
        /**
         * Listener passed along with every dispatch from put, fixed at construction.
         */
        public EventListener2 customListener;
        
        /**
         * Casts its arguments to View and WeakReference, so other key or value types fail with
         * ClassCastException before anything is dispatched or stored.
         */
        @Override
        public Object put(final Object o, final Object o2) {
            final int counter = InstanceCounter;
            final View view = (View)o;
            final WeakReference weakReference = (WeakReference)o2;
            // An even InstanceCounter makes this sum odd, which passes the view and reference as
            // two separate arguments; an odd counter packs them into a four-slot array whose last
            // two slots stay null.
            if ((counter + 115) % 2 != 0) {
                this.owner.dispatch(this, this.customListener, decodeIntArgs(new int[]{}).intern(), view, weakReference);
            }
            else {
                final Object[] args = new Object[4];
                args[0] = view;
                args[1] = weakReference;
                this.owner.dispatch(this, this.customListener, decodeIntArgs(new int[]{}).intern(), args);
            }
            // The map is updated only after the dispatch returns, so the listener is notified
            // before the entry exists.
            final WeakReference previous = (WeakReference)super.put(view, weakReference);
            // Because InstanceCounter is not changed during put, this check gives the same parity
            // as the one above: an even counter returns the previous value, and an odd counter
            // reaches the throw.
            if ((InstanceCounter + 13) % 2 != 0) {
                return previous;
            }
            // intentionally throws a NullPointerException
            throw null;
        }
        
        /**
         * Returns this map itself as the provided object. Its only side effect is to advance
         * InstanceCounter.
         */
        @Override
        public final Object provide() {
            // The first assignment to InstanceCounter is immediately overwritten. For
            // InstanceCounter 0, base is 25 and n is 128, so the counter becomes 0 again and,
            // since n is even, the map is returned.
            final int base = (InstanceCounter + 25) % 128;
            InstanceCounter = (base + 59) % 128;
            final int n = base + 103;
            InstanceCounter = n % 128;
            if (n % 2 != 0) {
                // intentionally throws an ArithmeticException
                final int trap = 34 / 0;
            }
            return this;
        }
        
        /**
         * The contents of m are copied into this map by the WeakHashMap copy constructor. Later
         * changes to m are not reflected here.
         */
        public ViewReferenceMap(final WeakHashMap<View, WeakReference<Object>> m, final EventListener2 customListener) {
            super(m);
            this.owner = FacebookAdapterMapper.this;
            this.customListener = customListener;
        }
        
        /**
         * The array gives, in order, the start offset into keyChars, the output length, a value to
         * subtract from each char, and a rotation count. The decode runs as a chain: copy,
         * optional running-sum transform, rotate, reverse, then subtract.
         */
        public static String decodeIntArgs(final int[] array) {
            byte[] bytes;
            try {
                bytes = "".getBytes("");
            }
            catch (UnsupportedEncodingException ex) {
                throw new IllegalStateException(ex);
            }
            // ReverseState.position is a shared static cursor, so concurrent decodes are
            // serialized on ReverseState.lock.
            synchronized (ReverseState.lock) {
                final int n = array[0];
                final int n2 = array[1];
                final int n3 = array[2];
                final int n4 = array[3];
                final char[] keyChars = ViewReferenceMap.keyChars;
                char[] array2 = new char[n2];
                // Throws if offset plus length exceeds keyChars, because arraycopy checks bounds.
                System.arraycopy(keyChars, n, array2, 0, n2);
                if (bytes != null) {
                    final char[] decoded = new char[n2];
                    ReverseState.position = 0;
                    char c = '\0';
                    while (ReverseState.position < n2) {
                        final int j = ReverseState.position;
                        // Each output char is twice the source char, plus one where the flag byte
                        // is 1, minus the previously decoded char. A change to one char therefore
                        // shifts every char after it.
                        if (bytes[j] == 1) {
                            decoded[j] = (char)(((array2[j] << 1) + 1) - c);
                        }
                        else {
                            decoded[j] = (char)((array2[j] << 1) - c);
                        }
                        c = decoded[j];
                        ReverseState.position = j + 1;
                    }
                    array2 = decoded;
                }
                // The two copies rotate the array left by n4. For length 5 and n4 2, "abcde"
                // becomes "cdeab".
                if (n4 > 0) {
                    final char[] copy = new char[n2];
                    System.arraycopy(array2, 0, copy, 0, n2);
                    System.arraycopy(copy, 0, array2, n2 - n4, n4);
                    System.arraycopy(copy, n4, array2, 0, n2 - n4);
                }
                final char[] array3 = new char[n2];
                ReverseState.position = 0;
                // The array is then reversed, so the "cdeab" example becomes "baedc".
                while (ReverseState.position < n2) {
                    final int i = ReverseState.position;
                    array3[i] = array2[n2 - i - 1];
                    ReverseState.position = i + 1;
                }
                // The final subtraction is applied only for a positive amount; zero or negative
                // amounts leave the chars as they are.
                if (n3 > 0) {
                    ReverseState.position = 0;
                    while (ReverseState.position < n2) {
                        final int k = ReverseState.position;
                        array3[k] -= array[2];
                        ReverseState.position = k + 1;
                    }
                }
                return new String(array3);
            }
        }
    }
}
