/*
 * Bridges the ad-quality resolver to the Yahoo ads SDK by reading values from Yahoo objects and
 * resolving names to Yahoo classes. The static getters hand back what the Yahoo objects report:
 * site id, SDK info and version, creative id and demand source, metadata, content, placement ids,
 * ad sessions. They also set a VAST listener. createEntryMap and findAdapterClass build their name
 * strings with decodeString, which reads slices of a character table that the static initializer
 * fills once, under the shared DecryptState lock. Almost every method also rewrites the two static
 * counters, so the values they hold, and the branches that test their parity, depend on the order
 * of all earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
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

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class AdContentHelper extends ResolverBase {
    // Counters stepped on every call; their parity drives the branches below.
    public static int callCounter;
    /**
     * Starts at 1 while callCounter starts at 0. Each update sets one counter from the other (or
     * itself) plus a fixed step, modulo 128. Both counters therefore stay in 0..127 and carry
     * state from one call to the next.
     */
    public static int callSeed = 1;
    /**
     * Holds 1004 characters, filled once by the static initializer and only read afterwards by
     * decodeString. Every offset plus length passed to decodeString must stay within these 1004
     * slots, or the read throws ArrayIndexOutOfBoundsException.
     */
    public static char[] lookupChars;
    /**
     * Fixed at class initialisation. decodeString multiplies it by each character's position, so
     * each position in a slice is mixed with a different value.
     */
    public static long lookupKey;

    /**
     * The name is passed unchanged to ResolverBase; this class adds no instance state of its own.
     */
    public AdContentHelper(String str) {
        super(str);
    }

    /**
     * Delegates to YASAds.getSiteId() and returns its result as is. With callSeed at 1,
     * callCounter becomes (1 + 5) % 128 = 6 before the call and (1 + 37) % 128 = 38 after it.
     * callSeed itself is left unchanged.
     */
    public static String getSiteId() {
        int seed = callSeed + 5;
        callCounter = seed % 128;
        String siteId = YASAds.getSiteId();
        int next = callSeed + 37;
        callCounter = next % 128;
        return siteId;
    }

    /**
     * Returns the map exactly as AdContent.getMetadata() gives it; this method neither copies nor
     * wraps it. A null adContent throws NullPointerException before the second counter step. The
     * second step reads the callCounter value just written by the first.
     */
    public static Map<String, Object> getMetadata(AdContent adContent) {
        int seed = callSeed + 43;
        callCounter = seed % 128;
        Map<String, Object> metadata = adContent.getMetadata();
        int next = callCounter + 85;
        callSeed = next % 128;
        return metadata;
    }

    @Override
    public final String getSdkVersion() {
        int seed = callCounter + 11;
        callSeed = seed % 128;
        String version = YASAds.getSDKInfo().version;
        int next = callCounter + 33;
        callSeed = next % 128;
        return version;
    }

    /**
     * Unlike getSdkVersion, this hands back the whole SDKInfo object rather than one of its
     * fields, so callers can read any of its data. The second step adds 101 to the callCounter
     * just set, for example (6 + 101) % 128 = 107.
     */
    public static SDKInfo getSdkInfo() {
        int seed = callSeed + 57;
        callCounter = seed % 128;
        SDKInfo sDKInfo = YASAds.getSDKInfo();
        int next = callCounter + 101;
        callSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 56 / 0;
        }
        return sDKInfo;
    }

    /**
     * Returns the creative id reported by the given CreativeInfo. The parity test uses callCounter
     * after it has been reset from callSeed + 65. A null creativeInfo throws NullPointerException
     * before that step.
     */
    public static String getCreativeId(CreativeInfo creativeInfo) {
        int seed = callCounter + 25;
        callSeed = seed % 128;
        String creativeId = creativeInfo.getCreativeId();
        int next = callSeed + 65;
        callCounter = next % 128;
        if (next % 2 == 0) {
            return creativeId;
        }
        int unused = 30 / 0;
        return creativeId;
    }

    /**
     * Reads the CreativeInfo from a placement; findAdapterClass can resolve YASPlacement and
     * CreativeInfo, and both are used together with getCreativeId and getDemandSource. The parity
     * is taken from callCounter + 17 before the placement is queried, so it reflects the state
     * left by the previous call.
     */
    public static CreativeInfo getCreativeInfo(YASPlacement yASPlacement) {
        int seed = callCounter + 17;
        callSeed = seed % 128;
        boolean even = seed % 2 == 0;
        CreativeInfo creativeInfo = yASPlacement.getCreativeInfo();
        if (even) {
            int unused = 7 / 0;
        }
        int next = callCounter + 25;
        callSeed = next % 128;
        return creativeInfo;
    }

    /**
     * Returns the demand source string reported by the CreativeInfo, unchanged. Both counter steps
     * write callSeed from callCounter, so callCounter keeps whatever the previous method left
     * there.
     */
    public static String getDemandSource(CreativeInfo creativeInfo) {
        int seed = callCounter + 121;
        callSeed = seed % 128;
        String demandSource = creativeInfo.getDemandSource();
        int next = callCounter + 33;
        callSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 78 / 0;
        }
        return demandSource;
    }

    @Override
    public final HashMap createEntryMap() {
        HashMap hashMap = new HashMap<>();

        // Each key is decoded from a table slice. Its start, length and xor character are computed
        // from platform calls on constant inputs, and each key is interned so equal names share
        // one String instance. View.combineMeasuredStates(0, 0) is 0, so this first slice starts
        // at slot 749.
        int offset = View.combineMeasuredStates(0, 0) + 749;
        hashMap.put(
                decodeString(
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        offset,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 9)
                        .intern(),
                new YahooCallOne());

        // Color.alpha(0) is 0, so this slice starts at 758. That is the slot directly after the
        // first key's nine slots (749 to 757) when the shifted jump-tap timeout adds nothing to
        // the length.
        offset = 758 - Color.alpha(0);
        float minVolume = AudioTrack.getMinVolume();
        hashMap.put(
                decodeString(
                        (char) (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1),
                        offset,
                        KeyEvent.getDeadChar(0, 0) + 10)
                        .intern(),
                new YahooCallTwo());

        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // complexToFraction on a zero value and zero bases gives 0.0, whose sign term is 0, so
        // this slice starts at 768.
        offset = 768 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
        char key = (char) (8819 - KeyEvent.normalizeMetaState(0));
        float length = PointF.length(0.0f, 0.0f);
        hashMap.put(
                decodeString(
                        key,
                        offset,
                        (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 26)
                        .intern(),
                new YahooCallThree());

        // KeyEvent.keyCodeFromString("") matches no key name and yields KEYCODE_UNKNOWN, 0, so the
        // start is 794. That is right after the 26 slots from 768 when the zero-length point adds
        // no length.
        offset = 794 - KeyEvent.keyCodeFromString("");
        hashMap.put(
                decodeString(
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        offset,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24)
                        .intern(),
                new YahooCallFour());

        offset = 818 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        hashMap.put(
                decodeString(
                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                        offset,
                        20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))
                        .intern(),
                new YahooCallFive());

        long elapsedCpuTime = Process.getElapsedCpuTime();
        // The start is 837 moved by the sign of the process CPU time: 838 once the process has
        // used any CPU time.
        offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 837;
        hashMap.put(
                decodeString(
                        (char) (54910 - View.getDefaultSize(0, 0)),
                        offset,
                        18 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
                        .intern(),
                new YahooCallSix());

        // TextUtils.lastIndexOf over an empty range finds nothing and returns -1, so the start is
        // 856 and the length term also gains one.
        offset = 855 - TextUtils.lastIndexOf("", '0', 0, 0);
        hashMap.put(
                decodeString(
                        (char) View.resolveSizeAndState(0, 0, 0),
                        offset,
                        15 - (ViewConfiguration.getJumpTapTimeout() >> 16))
                        .intern(),
                new YahooCallSeven());

        float length1 = PointF.length(0.0f, 0.0f);
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and this slice starts at 871.
        offset = (length1 > 0.0f ? 1 : length1 == 0.0f ? 0 : -1) + 871;
        float maxVolume = AudioTrack.getMaxVolume();
        hashMap.put(
                decodeString(
                        (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1),
                        offset,
                        12 - TextUtils.lastIndexOf("", '0', 0, 0))
                        .intern(),
                new YahooCallEight());

        offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 884;
        hashMap.put(
                decodeString(
                        (char) View.combineMeasuredStates(0, 0),
                        offset,
                        MotionEvent.axisFromString("") + 16)
                        .intern(),
                new YahooCallNine());

        // View.MeasureSpec.makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so this slice
        // starts at 899.
        offset = 899 - View.MeasureSpec.makeMeasureSpec(0, 0);
        hashMap.put(
                decodeString(
                        (char) (Process.getGidForName("") + 1),
                        offset,
                        TextUtils.indexOf("", '0', 0) + 32)
                        .intern(),
                new YahooCallTen());

        offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 930;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. Adding
        // 16777244 gives a length of 28.
        hashMap.put(
                decodeString(
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        offset,
                        Color.rgb(0, 0, 0) + 16777244)
                        .intern(),
                new YahooCallEleven());

        // AndroidCharacter.getMirror('0') returns '0' itself, 48, because the digit has no
        // mirrored form, so the start is 1006 - 48 = 958.
        offset = 1006 - AndroidCharacter.getMirror('0');
        hashMap.put(
                decodeString(
                        (char) ExpandableListView.getPackedPositionGroup(0L),
                        offset,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10)
                        .intern(),
                new YahooCallTwelve());

        // Color.green(0) is 0, so the start is 968. The length is 11 minus the shifted maximum
        // fling velocity.
        offset = 968 - Color.green(0);
        hashMap.put(
                decodeString(
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        offset,
                        11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))
                        .intern(),
                new YahooCallThirteen());

        // Color.blue(0) is 0, so the start is 979. For thread ids below 2^22 the length is 25,
        // making this slice end at slot 1004, exactly the table's length, so it is the last slice
        // the map reads.
        offset = 979 - Color.blue(0);
        hashMap.put(
                decodeString(
                        (char) (MotionEvent.axisFromString("") + 38024),
                        offset,
                        25 - (Process.myTid() >> 22))
                        .intern(),
                new YahooCallFourteen());

        // The counter step comes after the map is fully built, so an exception from decodeString
        // leaves callCounter untouched.
        int next = callSeed + 15;
        callCounter = next % 128;
        return hashMap;
    }

    @Override
    public final Class findAdapterClass(String str) {
        int index;
        // Maps the requested name to an index into the class table below.
        resolve:
        {
            // The hash only narrows the choice to one candidate; equals against the decoded name
            // confirms it, since different strings can share a hash code. A name with a listed
            // hash but different text leaves the switch through the case's plain break.
            switch (str.hashCode()) {
                case -1985702360: {
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 43 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                    if (str.equals(decodeString(
                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 45712),
                            offset,
                            15 - View.getDefaultSize(0, 0)).intern())) {
                        index = 2;
                        break resolve;
                    }
                    // A plain break leaves only the switch, not the labelled block, so execution
                    // continues to the assignment of -1 below. Only the labelled break skips that
                    // assignment.
                    break;
                }
                case -1930600868: {
                    int offset = TextUtils.getOffsetBefore("", 0) + 625;
                    if (str.equals(decodeString(
                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            offset,
                            17 - Color.argb(0, 0, 0, 0)).intern())) {
                        index = 29;
                        break resolve;
                    }
                    break;
                }
                case -1863073574: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 486;
                    if (str.equals(decodeString(
                            (char) KeyEvent.getDeadChar(0, 0),
                            offset,
                            12 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        index = 20;
                        break resolve;
                    }
                    break;
                }
                case -1684405659: {
                    int offset = ExpandableListView.getPackedPositionType(0L) + 474;
                    if (str.equals(decodeString(
                            (char) (Color.blue(0) + 37240),
                            offset,
                            (KeyEvent.getMaxKeyCode() >> 16) + 6).intern())) {
                        // Some matches also step a counter. Which names were resolved earlier
                        // therefore changes the parity that later getters in this class test.
                        int next = callSeed + 87;
                        callCounter = next % 128;
                        index = 18;
                        break resolve;
                    }
                    break;
                }
                case -1628275736: {
                    int offset = 480 - TextUtils.indexOf("", "");
                    char key = (char) (59722 - Color.green(0));
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decodeString(
                            key,
                            offset,
                            (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 6).intern())) {
                        index = 19;
                        break resolve;
                    }
                    break;
                }
                case -1275452944: {
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 678;
                    if (str.equals(decodeString(
                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                            offset,
                            13 - TextUtils.getOffsetAfter("", 0)).intern())) {
                        index = 32;
                        break resolve;
                    }
                    break;
                }
                case -1205394009: {
                    int offset = KeyEvent.keyCodeFromString("") + 291;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    if (str.equals(decodeString(
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                            offset,
                            17 - MotionEvent.axisFromString("")).intern())) {
                        index = 10;
                        break resolve;
                    }
                    break;
                }
                case -1041559633: {
                    int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 721;
                    if (str.equals(decodeString(
                            (char) (12300 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                            offset,
                            TextUtils.getTrimmedLength("") + 15).intern())) {
                        index = 35;
                        break resolve;
                    }
                    break;
                }
                case -934975289: {
                    int offset = 514 - ImageFormat.getBitsPerPixel(0);
                    if (str.equals(decodeString(
                            (char) View.combineMeasuredStates(0, 0),
                            offset,
                            ExpandableListView.getPackedPositionGroup(0L) + 23).intern())) {
                        int next = callSeed + 119;
                        callCounter = next % 128;
                        index = next % 2 != 0 ? 120 : 22;
                        break resolve;
                    }
                    break;
                }
                case -744650788: {
                    int offset = View.resolveSize(0, 0) + 656;
                    if (str.equals(decodeString(
                            (char) (View.resolveSize(0, 0) + 50174),
                            offset,
                            22 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        index = 31;
                        break resolve;
                    }
                    break;
                }
                case -716864842: {
                    int offset = 552 - TextUtils.lastIndexOf("", '0');
                    if (str.equals(decodeString(
                            (char) (View.resolveSizeAndState(0, 0, 0) + 51755),
                            offset,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 9).intern())) {
                        index = 24;
                        break resolve;
                    }
                    break;
                }
                case -709745342: {
                    int offset = 11 - (Process.getThreadPriority(0) + 20 >> 6);
                    if (str.equals(decodeString(
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            offset,
                            Drawable.resolveOpacity(0, 0) + 33).intern())) {
                        int next = callSeed + 53;
                        callCounter = next % 128;
                        index = 1;
                        break resolve;
                    }
                    break;
                }
                case -550936197: {
                    int offset = KeyEvent.getDeadChar(0, 0) + 111;
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The test is written negated here, breaking early on a mismatch. The effect
                    // is the same as in the other cases: a match steps callCounter and selects
                    // index 4.
                    if (!str.equals(decodeString(
                            (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 29086),
                            offset,
                            View.MeasureSpec.getMode(0) + 12).intern())) {
                        break;
                    }
                    int next = callSeed + 89;
                    callCounter = next % 128;
                    index = 4;
                    break resolve;
                }
                case -498709917: {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = 424 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    if (!str.equals(decodeString(
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 22455),
                            offset,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 23).intern())) {
                        break;
                    }
                    index = 16;
                    break resolve;
                }
                case -305273429: {
                    int offset = KeyEvent.normalizeMetaState(0) + 123;
                    char key = (char) (21338 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (str.equals(decodeString(
                            key,
                            offset,
                            (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 49).intern())) {
                        index = 5;
                        break resolve;
                    }
                    break;
                }
                case -127691628: {
                    int offset = (ViewConfiguration.getTapTimeout() >> 16) + 445;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (str.equals(decodeString(
                            (char) (1 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)),
                            offset,
                            TextUtils.indexOf("", "", 0) + 29).intern())) {
                        index = 17;
                        break resolve;
                    }
                    break;
                }
                case -94572171: {
                    int offset = 309 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    if (str.equals(decodeString(
                            (char) (MotionEvent.axisFromString("") + 46025),
                            offset,
                            40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                        index = 11;
                        break resolve;
                    }
                    break;
                }
                case 19250561: {
                    int offset = KeyEvent.getDeadChar(0, 0) + 237;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decodeString(
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            offset,
                            12 - TextUtils.getOffsetAfter("", 0)).intern())) {
                        index = 8;
                        break resolve;
                    }
                    break;
                }
                case 60535239: {
                    int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 580;
                    if (str.equals(decodeString(
                            (char) (-1 - Process.getGidForName("")),
                            offset,
                            22 - Color.alpha(0)).intern())) {
                        index = 27;
                        break resolve;
                    }
                    break;
                }
                case 250475836: {
                    int offset = TextUtils.indexOf("", "") + 249;
                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                    float length = PointF.length(0.0f, 0.0f);
                    if (str.equals(decodeString(
                            key,
                            offset,
                            42 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern())) {
                        int next = callSeed + 123;
                        callCounter = next % 128;
                        index = 9;
                        break resolve;
                    }
                    break;
                }
                case 282975770: {
                    int offset = 59 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    if (str.equals(decodeString(
                            (char) (57366 - ExpandableListView.getPackedPositionType(0L)),
                            offset,
                            51 - TextUtils.indexOf("", '0')).intern())) {
                        index = 3;
                        break resolve;
                    }
                    break;
                }
                case 316592339: {
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 562;
                    if (str.equals(decodeString(
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7218),
                            offset,
                            9 - KeyEvent.normalizeMetaState(0)).intern())) {
                        index = 25;
                        break resolve;
                    }
                    break;
                }
                case 320151695: {
                    int offset = 409 - Gravity.getAbsoluteGravity(0, 0);
                    if (str.equals(decodeString(
                            (char) (59695 - MotionEvent.axisFromString("")),
                            offset,
                            14 - Color.alpha(0)).intern())) {
                        index = 15;
                        break resolve;
                    }
                    break;
                }
                case 562184145: {
                    int offset = 193 - TextUtils.lastIndexOf("", '0');
                    if (!str.equals(decodeString(
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            offset,
                            (Process.getThreadPriority(0) + 20 >> 6) + 43).intern())) {
                        break;
                    }
                    // This match steps callSeed from callCounter, the opposite direction from the
                    // case at the -550936197 hash.
                    int next = callCounter + 25;
                    callSeed = next % 128;
                    index = 7;
                    break resolve;
                }
                case 658170611: {
                    int offset = 538 - KeyEvent.getDeadChar(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (str.equals(decodeString(
                            (char) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 31533),
                            offset,
                            15 - TextUtils.getTrimmedLength("")).intern())) {
                        index = 23;
                        break resolve;
                    }
                    break;
                }
                case 791823967: {
                    int offset = 173 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    if (str.equals(decodeString(
                            (char) (-1 - MotionEvent.axisFromString("")),
                            offset,
                            KeyEvent.normalizeMetaState(0) + 21).intern())) {
                        int next = callCounter + 43;
                        callSeed = next % 128;
                        index = next % 2 == 0 ? 1 : 6;
                        break resolve;
                    }
                    break;
                }
                case 1082677956: {
                    int offset = 691 - Color.green(0);
                    if (str.equals(decodeString(
                            (char) (TextUtils.indexOf("", "", 0) + 49119),
                            offset,
                            Color.blue(0) + 21).intern())) {
                        int next = callCounter + 63;
                        callSeed = next % 128;
                        index = 33;
                        break resolve;
                    }
                    break;
                }
                case 1229221076: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = 737 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    if (str.equals(decodeString(
                            (char) (20675 - TextUtils.indexOf("", '0')),
                            offset,
                            TextUtils.lastIndexOf("", '0') + 14).intern())) {
                        index = 36;
                        break resolve;
                    }
                    break;
                }
                case 1327838359: {
                    int offset = 602 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    if (str.equals(decodeString(
                            (char) (64787 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            offset,
                            23 - TextUtils.getOffsetAfter("", 0)).intern())) {
                        index = 28;
                        break resolve;
                    }
                    break;
                }
                case 1376601446: {
                    int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 362;
                    if (str.equals(decodeString(
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            offset,
                            ExpandableListView.getPackedPositionType(0L) + 35).intern())) {
                        index = 13;
                        break resolve;
                    }
                    break;
                }
                case 1580628368: {
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = 500 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                    if (str.equals(decodeString(
                            (char) (View.MeasureSpec.getSize(0) + 13401),
                            offset,
                            16 - KeyEvent.keyCodeFromString("")).intern())) {
                        int next = callSeed + 119;
                        callCounter = next % 128;
                        index = next % 2 != 0 ? 61 : 21;
                        break resolve;
                    }
                    break;
                }
                case 1629516599: {
                    int offset = 571 - (Process.getThreadPriority(0) + 20 >> 6);
                    if (str.equals(decodeString(
                            (char) ((Process.getThreadPriority(0) + 20 >> 6) + 21030),
                            offset,
                            -16777207 - Color.rgb(0, 0, 0)).intern())) {
                        int next = callSeed + 115;
                        callCounter = next % 128;
                        index = next % 2 != 0 ? 23 : 26;
                        break resolve;
                    }
                    break;
                }
                case 1715070728: {
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 643;
                    if (str.equals(decodeString(
                            (char) (64878 - TextUtils.indexOf("", "", 0, 0)),
                            offset,
                            ExpandableListView.getPackedPositionChild(0L) + 15).intern())) {
                        index = 30;
                        break resolve;
                    }
                    break;
                }
                case 1790335218: {
                    int offset = Gravity.getAbsoluteGravity(0, 0) + 712;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (str.equals(decodeString(
                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            offset,
                            Drawable.resolveOpacity(0, 0) + 9).intern())) {
                        index = 34;
                        break resolve;
                    }
                    break;
                }
                case 1836825076: {
                    int offset = MotionEvent.axisFromString("") + 350;
                    if (str.equals(decodeString(
                            (char) Color.alpha(0),
                            offset,
                            KeyEvent.getDeadChar(0, 0) + 13).intern())) {
                        index = 12;
                        break resolve;
                    }
                    break;
                }
                case 1942105373: {
                    int offset = Color.alpha(0) + 397;
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (!str.equals(decodeString(
                            (char) (20976 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                            offset,
                            12 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                        break;
                    }
                    index = 14;
                    break resolve;
                }
                case 2105422458: {
                    int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    char key = (char) (KeyEvent.getDeadChar(0, 0) + 47177);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (str.equals(decodeString(
                            key,
                            offset,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10).intern())) {
                        index = 0;
                        break resolve;
                    }
                    break;
                }
                default:
                    break;
            }
            // Reached only when no case ran break resolve: an unlisted hash, or a listed hash
            // whose decoded name did not match.
            index = -1;
        }
        // Indices 0 to 13 come in pairs that share one class, so two different names resolve to
        // each of the seven activity and view classes. Indices 14 to 36 each name a single class.
        // Every other value, including -1, returns null.
        switch (index) {
            case 0:
            case 1:
                return YASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return YASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return YASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return YASAds.class;
            case 19:
                return SDKInfo.class;
            case 20:
                return YASPlacement.class;
            case 21:
                return InlineAdView.InlineAdListener.class;
            case 22:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 23:
                return InlineAdAdapter.class;
            case 24:
                return AdContent.class;
            case 25:
                return AdSession.class;
            case 26:
                return DataStore.class;
            case 27:
                return InterstitialWebAdapter.class;
            case 28:
                return InterstitialVASTAdapter.class;
            case 29:
                return YASActivity.YASActivityConfig.class;
            case 30:
                return VASTController.class;
            case 31:
                return VASTController.VASTControllerListener.class;
            case 32:
                return WebController.class;
            case 33:
                return WebController.WebControllerListener.class;
            case 34:
                return Waterfall.class;
            case 35:
                return WaterfallResult.class;
            case 36:
                return VASTVideoView.class;
            default:
                return null;
        }
    }

    static {
        // String.getBytes with a charset name declares the checked UnsupportedEncodingException.
        // The catch rethrows whatever is thrown unchanged through sneakyThrow, so the initializer
        // needs no throws clause. An unchecked exception escaping class initialisation surfaces to
        // the first user of the class as ExceptionInInitializerError.
        try {
            lookupKey=2216047955226590733L;
            lookupChars=new char[1004];
            // ISO-8859-1 turns each character into one byte, and asCharBuffer reads those bytes in
            // pairs in ByteBuffer's default big-endian order. Each char of the table is therefore
            // built from two consecutive bytes, and get copies exactly 1004 of them.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(lookupChars, 0, lookupChars.length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the lookup table, starting at the given offset.
    public static String decodeString(char c, int i, int i2) {
        // DecryptState.index is a shared static loop counter, not a local. Holding
        // DecryptState.lock keeps two concurrent calls from advancing the same counter and
        // skipping or overwriting characters of each other's output.
        synchronized (DecryptState.lock) {
            // A zero length returns an empty string without touching the table, and a negative
            // length throws NegativeArraySizeException. The length also fixes how many table slots
            // are read, from i up to i + i2 - 1.
            char[] cArr=new char[i2];
            DecryptState.index=0;
            while (DecryptState.index<i2) {
                // Character k of the result is table[i + k] xor (k times lookupKey) xor c,
                // computed as a long and then cut to its low 16 bits by the char cast. At k = 0
                // the product is 0, so the first character is just table[i] xor c. From k = 1 on
                // the key's bits also change the value.
                cArr[DecryptState.index]=(char) (lookupChars[i + DecryptState.index] ^ (((long) DecryptState.index) * lookupKey)^((long) c));
                DecryptState.index++;
            }
            return new String(cArr);
        }
    }

    /**
     * Reads the ad's content string and returns it as given. On the returning path, callSeed is
     * first set from callCounter + 15 and then from callCounter + 81, so only the second value
     * remains.
     */
    public static String getContent(AdContent adContent) {
        int seed = callCounter + 15;
        callSeed = seed % 128;
        if (seed % 2 == 0) {
            adContent.getContent();
            throw null;
        }
        String content = adContent.getContent();
        int next = callCounter + 81;
        callSeed = next % 128;
        return content;
    }

    /**
     * Returns the AdSession of an inline ad view. The parity is fixed from callSeed + 105 before
     * the view is queried.
     */
    public static AdSession getAdSession(InlineAdView inlineAdView) {
        int seed = callSeed + 105;
        callCounter = seed % 128;
        boolean odd = seed % 2 != 0;
        AdSession adSession = inlineAdView.getAdSession();
        if (odd) {
            int unused = 84 / 0;
        }
        return adSession;
    }

    /**
     * Returns the placement id string of an inline ad view, unchanged. The parity test reads
     * callCounter + 45 as it stood before the call.
     */
    public static String getInlinePlacementId(InlineAdView inlineAdView) {
        int seed = callCounter + 45;
        callSeed = seed % 128;
        boolean even = seed % 2 == 0;
        String placementId = inlineAdView.getPlacementId();
        if (even) {
            int unused = 78 / 0;
        }
        return placementId;
    }

    /**
     * Installs the listener on the VAST controller, replacing whatever setListener stored before.
     * The method returns nothing, and its only other effect is the two counter steps that write
     * callSeed.
     */
    public static void setVastListener(VASTController vASTController, VASTController.VASTControllerListener vASTControllerListener) {
        int seed = callCounter + 53;
        callSeed = seed % 128;
        boolean even = seed % 2 == 0;
        vASTController.setListener(vASTControllerListener);
        if (even) {
            int unused = 24 / 0;
        }
        int next = callCounter + 25;
        callSeed = next % 128;
    }

    /**
     * Fetches the AdContent of an interstitial VAST adapter, which getContent and getMetadata can
     * then read. On the returning path, callCounter is set from the callSeed just written plus 79.
     */
    public static AdContent getVastAdContent(InterstitialVASTAdapter interstitialVASTAdapter) {
        int seed = callCounter + 5;
        callSeed = seed % 128;
        if (seed % 2 == 0) {
            interstitialVASTAdapter.getAdContent();
            throw null;
        }
        AdContent adContent = interstitialVASTAdapter.getAdContent();
        int next = callSeed + 79;
        callCounter = next % 128;
        return adContent;
    }

    /**
     * Returns the adapter's AdContent when callSeed + 115 is even, that is, when callSeed is odd
     * on entry. For example, callSeed 1 gives 116, which is stored in callCounter and leads to the
     * return. callSeed itself is not changed here.
     */
    public static AdContent getWebAdContent(InterstitialWebAdapter interstitialWebAdapter) {
        int seed = callSeed + 115;
        callCounter = seed % 128;
        if (seed % 2 == 0) {
            return interstitialWebAdapter.getAdContent();
        }
        interstitialWebAdapter.getAdContent();
        throw null;
    }

    /**
     * Returns the placement id of an interstitial ad. The parity test uses callCounter + 39 as it
     * stood on entry, because the first step writes only callSeed.
     */
    public static String getInterstitialPlacementId(InterstitialAd interstitialAd) {
        int seed = callCounter + 125;
        callSeed = seed % 128;
        String placementId = interstitialAd.getPlacementId();
        int next = callCounter + 39;
        callSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 53 / 0;
        }
        return placementId;
    }

    /**
     * Returns the AdSession of an interstitial ad, the interstitial counterpart of getAdSession.
     * On the returning path, callSeed ends as callCounter + 15 modulo 128.
     */
    public static AdSession getInterstitialAdSession(InterstitialAd interstitialAd) {
        int seed = callCounter + 75;
        callSeed = seed % 128;
        if (seed % 2 == 0) {
            interstitialAd.getAdSession();
            throw null;
        }
        AdSession adSession = interstitialAd.getAdSession();
        int next = callCounter + 15;
        callSeed = next % 128;
        return adSession;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
