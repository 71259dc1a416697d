/*
 * Resolves class names to HyprMX SDK classes and reads single values out of HyprMX objects, either
 * reflectively or through plain getters. Every key, class name and field name compared here comes
 * from decode, which XORs a slice of the static char table with the position times key and with a
 * per-call mask. The slice start, length and mask are built from platform calls given zero or
 * empty arguments, so each one settles to a fixed value. Most methods also advance the shared
 * static counters cursor and seed, and their parity picks between branches, so some results depend
 * on how many calls came before.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Subclass of ResolverBase that overrides the handler map, the build-config lookup and class
 * resolution; every other member is static and shares the counters and the char table.
 */
public final class HyprMxClassResolver extends ResolverBase {

    /**
     * Builds a fresh map on each call, pairing nine decoded names with newly created handler
     * objects; decoded names are interned so later identity or equality lookups see one canonical
     * String per name.
     */
    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap<>();
        // getPackedPositionType(0L) reports a group position, which is 0, so this slice starts at
        // 891.
        int trafficStart = 891 - ExpandableListView.getPackedPositionType(0L);
        // PointF.length(0, 0) is 0, so the three-way sign below is 0 and the mask char is 0;
        // Color.green(0) is 0, so the length is 23.
        float length = PointF.length(0.0F, 0.0F);
        map.put(decode((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), trafficStart, 23 - Color.green(0)).intern(),
                new HyprMxDelegatedTrafficMap());
        // Shifting a small platform constant right by 8 gives 0 whenever it is below 256, which
        // leaves the start at 914.
        int offerCacheStart = (ViewConfiguration.getTouchSlop() >> 8) + 914;
        float complexToFloat = TypedValue.complexToFloat(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFloat(0) is 0, giving mask 8597; complexToFraction(0, 0, 0) is 0, giving length
        // 28.
        map.put(decode((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8597), offerCacheStart,
                28 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(),
                new OfferCacheKeyResolver());
        // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so this start is 942.
        int placementStart = 942 - View.MeasureSpec.getMode(0);
        char placementMask = (char) TextUtils.getCapsMode("", 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A positive CPU time gives sign 1 and length 9; a zero reading would shorten the decoded
        // name to 8 chars.
        map.put(decode(placementMask, placementStart,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8).intern(), new PlacementTypeFunction());
        int transformStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 951;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread time is compared against -1 rather than 0, so any reading of 0 or more gives sign
        // 1 and a mask of 1 - 1 = 0.
        map.put(decode((char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                transformStart, 19 - android.os.Process.getGidForName("")).intern(), new StringTransformFunction());
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the start becomes
        // 971.
        int holderStart = 970 - TextUtils.indexOf("", '0');
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime gives sign 1 and mask 0; the packed position type of 0L is 0, giving
        // length 27.
        map.put(decode((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), holderStart,
                ExpandableListView.getPackedPositionType(0L) + 27).intern(), new HyprMxHolderFunction());
        int dependencyStart = (ViewConfiguration.getTouchSlop() >> 8) + 998;
        char dependencyMask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float dependencyFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decode(dependencyMask, dependencyStart,
                16 - (dependencyFraction > 0.0F ? 1 : dependencyFraction == 0.0F ? 0 : -1)).intern(),
                new DependencyHolderFunction());
        // Subtracts whatever bit count the platform reports for image format 0 from 1013.
        int controllerStart = 1013 - ImageFormat.getBitsPerPixel(0);
        map.put(decode((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), controllerStart,
                22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), new HyprMxControllerHandler());
        // Color.argb(0, 0, 0, 0) is 0, so this slice starts at 1036.
        int adTypeStart = 1036 - Color.argb(0, 0, 0, 0);
        // lastIndexOf on an empty string is -1, making the length 16.
        map.put(decode((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), adTypeStart,
                TextUtils.lastIndexOf("", '0') + 17).intern(), new AdTypeFunction());
        int vastStart = 1051 - ImageFormat.getBitsPerPixel(0);
        // Four-argument indexOf on an empty string is -1, so the mask is -1 - (-1) = 0; '0' has no
        // mirror, so getMirror returns 48 and the length is 61 - 48 = 13.
        map.put(decode((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), vastStart,
                61 - AndroidCharacter.getMirror('0')).intern(), new VastJsonFunction());
        // Advances seed from cursor once the map is filled; the parity is computed but not used
        // here.
        int flow = cursor + 83;
        seed = flow % 128;
        int parity = flow % 2;
        return map;
    }

    /**
     * Forwards the string unchanged to the ResolverBase constructor.
     */
    public HyprMxClassResolver(final String secondaryConfigValue) {
        super(secondaryConfigValue);
    }

    /**
     * Reads a static String field of the HyprMX BuildConfig class by decoded name, falls back to
     * the secondary reader from Registry, and returns null when both attempts throw.
     */
    @Override
    public final String getBuildConfigValue() {
        // With the initial seed of 1, flow is 92, cursor becomes 92, and an even flow sets branch
        // to 1, which takes the else path.
        int flow = seed + 91;
        cursor = flow % 128;
        int branch = flow % 2 != 0 ? 0 : 1;
        try {
            Field version;
            if (branch != 1) {
                // Branch 0 passes 1 instead of 0 to each platform call, so the two branches decode
                // different slices of the table.
                Class<BuildConfig> configClass = BuildConfig.class;
                int resolveSizeAndState = View.resolveSizeAndState(1, 1, 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                version = configClass.getDeclaredField(decode((char) (packedPositionForGroup < 1L ? -1
                        : packedPositionForGroup == 1L ? 0 : 1), resolveSizeAndState, 43 >>> Color.argb(1, 1, 1, 0))
                        .intern());
            } else {
                Class<BuildConfig> configClass = BuildConfig.class;
                // resolveSizeAndState(0, 0, 0) is 0, so the slice starts at the table's first
                // char; argb(0, 0, 0, 0) + 12 gives a 12-char name.
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                version = configClass.getDeclaredField(decode((char) (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1), resolveSizeAndState, Color.argb(0, 0, 0, 0) + 12)
                        .intern());
            }
            // The field is static, so get takes null; a non-String value fails the cast, and like
            // any reflection failure it lands in the catch below.
            return (String) version.get(null);
        } catch (Exception e) {
            try {
                // The fallback asks the secondary reader for a decoded name on the same class; its
                // meaning is set by the Registry code.
                return Registry.getInstance().getSecondary().readString
                        (BuildConfig.class,
                                decode((char) (TextUtils.indexOf("", "") + 59834),
                                        11 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        12 - View.MeasureSpec.makeMeasureSpec(0, 0))
                                        .intern());
            } catch (Exception exc) {
                // A null result tells the caller that neither lookup produced a value.
                return null;
            }
        }
    }

    /**
     * Two-stage lookup: the first switch filters by String.hashCode and then confirms with equals
     * against a decoded name to pick an index, and the second switch turns that index into a
     * Class; a null fqn throws NullPointerException at hashCode.
     */
    @Override
    public final Class resolveClass(final String fqn) {
        int hashCode = fqn.hashCode();
        int index;
        // Breaking out of the labeled block skips the index = -1 assignment below, while a plain
        // break only leaves the switch and falls through to it, so a hash hit whose string does
        // not match still ends as -1.
        matched: {
            switch (hashCode) {
                // Example: an fqn with this hash that equals the decoded 6-char name sets index 0
                // and resolves to HyprMX.class; a different string with the same hash leaves the
                // switch and returns null.
                case -2118473762: {
                    int start = -16777192 - Color.rgb(0, 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The zoom-controls timeout is positive, so the sign adds 1 to the mask base.
                    if (fqn.equals(decode((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                            + 59322), start, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6).intern())) {
                        index = 0;
                        break matched;
                    }
                    break;
                }
                case -2115661176: {
                    int start = TextUtils.indexOf("", '0', 0) + 509;
                    char mask = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (fqn.equals(decode(mask, start,
                            30 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                        index = 17;
                        break matched;
                    }
                    break;
                }
                case -2082076211: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int start = 791 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    if (fqn.equals(decode((char) (android.os.Process.myPid() >> 22), start,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28).intern())) {
                        index = 30;
                        break matched;
                    }
                    break;
                }
                case -2060981001: {
                    int start = KeyEvent.getDeadChar(0, 0) + 61;
                    // The equals result is mapped to 1 or 0 and compared with 0, which is the same
                    // as testing equals directly; several cases wrap the test in such int
                    // comparisons.
                    if ((fqn.equals(decode((char) KeyEvent.normalizeMetaState(0), start,
                            16 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()) ? 1 : 0) != 0) {
                        index = 4;
                        break matched;
                    }
                    break;
                }
                case -1783324338: {
                    int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 226;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (fqn.equals(decode((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                            + 59697), start, View.MeasureSpec.getMode(0) + 54).intern())) {
                        // A match in this case also advances cursor from seed before choosing
                        // index 10.
                        int flow = seed + 3;
                        cursor = flow % 128;
                        int parity = flow % 2;
                        index = 10;
                        break matched;
                    }
                    break;
                }
                case -1711062568: {
                    int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 110;
                    if ((fqn.equals(decode((char) Drawable.resolveOpacity(0, 0), start,
                            (android.os.Process.myTid() >> 22) + 31).intern()) ? 1 : 0) != 0) {
                        index = 7;
                        break matched;
                    }
                    break;
                }
                case -1632261541: {
                    int start = 660 - TextUtils.indexOf("", '0', 0, 0);
                    if (fqn.equals(decode((char) Color.alpha(0), start, Color.alpha(0) + 13).intern())) {
                        // When this name matches, the index depends on counter parity: an even sum
                        // gives 51 and an odd sum gives 24.
                        int flow = cursor + 69;
                        seed = flow % 128;
                        index = flow % 2 == 0 ? 51 : 24;
                        break matched;
                    }
                    break;
                }
                case -1625751435: {
                    int start = 394 - TextUtils.lastIndexOf("", '0', 0, 0);
                    if (fqn.equals(decode((char) View.MeasureSpec.makeMeasureSpec(0, 0), start,
                            View.MeasureSpec.getMode(0) + 65).intern())) {
                        index = 14;
                        break matched;
                    }
                    break;
                }
                case -1429076201: {
                    int start = View.resolveSize(0, 0) + 633;
                    if (fqn.equals(decode((char) (52461 - View.MeasureSpec.makeMeasureSpec(0, 0)), start,
                            28 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        index = 23;
                        break matched;
                    }
                    break;
                }
                case -1345825871: {
                    int start = TextUtils.indexOf("", '0', 0, 0) + 95;
                    if (fqn.equals(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), start,
                            (ViewConfiguration.getTouchSlop() >> 8) + 16).intern())) {
                        // Here an odd seed + 49 gives 42 and an even one gives 6, so repeated
                        // calls with the same name can resolve differently.
                        int flow = seed + 49;
                        cursor = flow % 128;
                        index = flow % 2 != 0 ? 42 : 6;
                        break matched;
                    }
                    break;
                }
                case -1289932600: {
                    int start = 554 - View.resolveSize(0, 0);
                    // Comparing with 1 and breaking on inequality means only a matching name
                    // reaches index 19.
                    if ((fqn.equals(decode((char) (35156 - (ViewConfiguration.getLongPressTimeout() >> 16)), start,
                            16 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    index = 19;
                    break matched;
                }
                case -1102538544: {
                    int start = 743 - TextUtils.indexOf("", '0');
                    // The negation makes the test true only when the strings are equal: equal
                    // gives !true, which is 0, and 0 != 1 selects index 28.
                    if ((!fqn.equals(decode((char) KeyEvent.getDeadChar(0, 0), start, 25 - ImageFormat.getBitsPerPixel(0))
                            .intern()) ? 1 : 0) != 1) {
                        index = 28;
                        break matched;
                    }
                    break;
                }
                case -1056910325: {
                    int start = 141 - Color.blue(0);
                    // A match maps to 74 and a miss to 93, so != 93 holds only on a match.
                    if ((fqn.equals(decode((char) (View.combineMeasuredStates(0, 0) + 50491), start,
                            TextUtils.lastIndexOf("", '0') + 64).intern()) ? 74 : 93) != 93) {
                        index = 8;
                        break matched;
                    }
                    break;
                }
                case -793729563: {
                    int start = 204 - ExpandableListView.getPackedPositionGroup(0L);
                    float length = PointF.length(0.0F, 0.0F);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (fqn.equals(decode((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 62206), start,
                            21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        index = 9;
                        break matched;
                    }
                    break;
                }
                case -684201479: {
                    int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 770;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (fqn.equals(decode((char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1), start,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19).intern())) {
                        index = 29;
                        break matched;
                    }
                    break;
                }
                case -411143178: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int start = 305 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    if (fqn.equals(decode((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 45023), start,
                            57 - Color.alpha(0)).intern())) {
                        index = 12;
                        break matched;
                    }
                    break;
                }
                case -352824194: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int start = 78 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    // Uses the same negated pattern as above, so index 5 is set only when fqn
                    // equals the decoded name.
                    if ((!fqn.equals(decode((char) View.MeasureSpec.makeMeasureSpec(0, 0), start,
                            MotionEvent.axisFromString("") + 18).intern()) ? 1 : 0) != 1) {
                        index = 5;
                        break matched;
                    }
                    break;
                }
                case -58290677: {
                    int start = 484 - View.resolveSizeAndState(0, 0, 0);
                    if (fqn.equals(decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), start,
                            Color.alpha(0) + 24).intern())) {
                        index = 16;
                        break matched;
                    }
                    break;
                }
                case -52302939: {
                    int start = Color.argb(0, 0, 0, 0) + 839;
                    if (fqn.equals(decode((char) (Color.rgb(0, 0, 0) + 16799494), start,
                            52 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        index = 32;
                        break matched;
                    }
                    break;
                }
                case -48720897: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int start = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 281;
                    if ((!fqn.equals(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), start,
                            25 - KeyEvent.getDeadChar(0, 0)).intern()) ? 1 : 0) != 1) {
                        index = 11;
                        break matched;
                    }
                    break;
                }
                // The small hash value here points to a very short name, and the decoded length is
                // 2 - keyCodeFromString("").
                case 2115: {
                    int start = 59 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    if (fqn.equals(decode((char) KeyEvent.normalizeMetaState(0), start,
                            2 - KeyEvent.keyCodeFromString("")).intern())) {
                        index = 3;
                        break matched;
                    }
                    break;
                }
                case 5206681: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int start = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 817;
                    if (fqn.equals(decode((char) (9762 - KeyEvent.keyCodeFromString("")), start,
                            21 - View.combineMeasuredStates(0, 0)).intern())) {
                        index = 31;
                        break matched;
                    }
                    break;
                }
                case 9755866: {
                    float minVolume = AudioTrack.getMinVolume();
                    int start = 693 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    if (fqn.equals(decode((char) (View.combineMeasuredStates(0, 0) + 45969), start,
                            26 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        index = 26;
                        break matched;
                    }
                    break;
                }
                case 99044255: {
                    int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 46;
                    if (fqn.equals(decode((char) (1962 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), start,
                            View.resolveSize(0, 0) + 13).intern())) {
                        int flow = cursor + 9;
                        seed = flow % 128;
                        int parity = flow % 2;
                        index = 2;
                        break matched;
                    }
                    break;
                }
                case 217655834: {
                    int start = 30 - (android.os.Process.myTid() >> 22);
                    if (fqn.equals(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), start,
                            TextUtils.indexOf("", '0') + 17).intern())) {
                        int flow = cursor + 57;
                        seed = flow % 128;
                        int parity = flow % 2;
                        index = 1;
                        break matched;
                    }
                    break;
                }
                case 748493318: {
                    int start = (ViewConfiguration.getScrollBarSize() >> 8) + 674;
                    // A match gives 85, so != 85 breaks only on a miss; a match advances cursor
                    // before setting index 25.
                    if ((fqn.equals(decode((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), start,
                            18 - TextUtils.indexOf("", '0', 0, 0)).intern()) ? 85 : 88) != 85) {
                        break;
                    }
                    int flow = seed + 89;
                    cursor = flow % 128;
                    int parity = flow % 2;
                    index = 25;
                    break matched;
                }
                case 902272186: {
                    int start = Color.rgb(0, 0, 0) + 16777824;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (fqn.equals(decode((char) (35763 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), start,
                            View.MeasureSpec.getMode(0) + 25).intern())) {
                        index = 22;
                        break matched;
                    }
                    break;
                }
                case 1056638846: {
                    int start = 362 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char mask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 54867);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (fqn.equals(decode(mask, start, 34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        index = 13;
                        break matched;
                    }
                    break;
                }
                case 1527993897: {
                    int start = 538 - View.resolveSizeAndState(0, 0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    // A match maps to 0, so != 0 means a miss and leaves the switch; a match sets
                    // index 18.
                    if ((fqn.equals(decode((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43824), start,
                            Color.green(0) + 16).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    index = 18;
                    break matched;
                }
                case 1564846544: {
                    int start = 460 - ExpandableListView.getPackedPositionType(0L);
                    if (fqn.equals(decode((char) TextUtils.indexOf("", "", 0, 0), start,
                            TextUtils.indexOf("", '0') + 25).intern())) {
                        index = 15;
                        break matched;
                    }
                    break;
                }
                case 1575934042: {
                    int start = View.resolveSize(0, 0) + 720;
                    if (fqn.equals(decode((char) (TextUtils.indexOf("", "", 0, 0) + 29027), start,
                            23 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                        int flow = seed + 95;
                        cursor = flow % 128;
                        int parity = flow % 2;
                        index = 27;
                        break matched;
                    }
                    break;
                }
                case 1775126662: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int start = 571 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    if (fqn.equals(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), start,
                            (android.os.Process.myPid() >> 22) + 13).intern())) {
                        index = 20;
                        break matched;
                    }
                    break;
                }
                case 1872662391: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int start = 584 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    float minVolume = AudioTrack.getMinVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A match gives 79 and a miss gives 25, so only a match reaches index 21.
                    if ((fqn.equals(decode((char) (58755 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), start,
                            26 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern()) ? 79 : 25)
                            != 25) {
                        index = 21;
                        break matched;
                    }
                    break;
                }
                default:
                    break;
            }
            // Reached by every miss: unknown hashes, hash hits whose strings differ, and matching
            // cases that used a plain break.
            index = -1;
        }
        // Indexes that share a return value, such as 7 and 8, come from different hash cases, so
        // two distinct names resolve to the same class.
        switch (index) {
            case 0:
                return HyprMX.class;
            case 1:
                return HyprMXController.class;
            case 2:
                return PlacementType.class;
            case 3:
                return Ad.class;
            case 4:
                return DependencyHolder.class;
            case 5:
                return PreloadedVastData.class;
            case 6:
                return HyprMXProperties.class;
            case 7:
            case 8:
                return HyprMXWebViewWithClosableNavBar.class;
            case 9:
            case 10:
                return HyprMXNoOffersActivity.class;
            case 11:
            case 12:
                return HyprMXOfferViewerActivity.class;
            case 13:
            case 14:
                return HyprMXRequiredInformationActivity.class;
            case 15:
                return HyprMXBaseViewController.class;
            case 16:
                return HyprMXVastViewController.class;
            case 17:
                return HyprMXWebTrafficViewController.class;
            case 18:
                return OfferCacheEntity.class;
            case 19:
                return WebTrafficObject.class;
            case 20:
                return WebTrafficObject.WebTrafficURL.class;
            case 21:
                return HyprMXLearnMoreController.class;
            case 22:
                return HyprMXMraidViewController.class;
            case 23:
                return HyprMXOfferWebViewController.class;
            case 24:
                return HyprMXWebView.class;
            case 25:
                return HyprMXWebViewClient.class;
            case 26:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 27:
                return OfferViewerHandler.class;
            case 28:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 29:
                return HyprMXSkipController.class;
            case 30:
                return HyprMXSkipController.Listener.class;
            case 31:
            case 32:
                return HyprMXBrowserActivity.class;
            // Any index with no case here, including -1, yields null instead of throwing.
            default:
                return null;
        }
    }

    /**
     * Maps a string to a PlacementType constant through the same hash-then-equals pattern: index 0
     * is REWARDED, 1 INTERSTITIAL, 2 INVALID, 3 NOT_INITIALIZED, and anything else returns null; a
     * null param throws at hashCode.
     */
    public static Object placementTypeFor(String param) {
        // Advances cursor from seed on entry; the parity is not used, but the new cursor feeds the
        // branch in the first case.
        int flow = seed + 43;
        cursor = flow % 128;
        int parity = flow % 2;
        int index = -1;
        switch (param.hashCode()) {
            case -1617199657: {
                int start = 1085 - (ViewConfiguration.getPressedStateDuration() >> 16);
                // When this name matches, cursor + 43 picks the result: an even sum gives
                // NOT_INITIALIZED and an odd sum gives INVALID.
                if ((param.equals(decode((char) TextUtils.getCapsMode("", 0, 0), start,
                        7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()) ? 1 : 0) != 0) {
                    int next = cursor + 43;
                    seed = next % 128;
                    if ((next % 2 == 0 ? 74 : 64) == 74) {
                        index = 3;
                        break;
                    }
                    index = 2;
                }
                break;
            }
            case -1372958932: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int start = 1074 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                // The negated equals makes index 1 (INTERSTITIAL) apply only on a match.
                if ((!param.equals(decode((char) (ExpandableListView.getPackedPositionType(0L) + 5972), start,
                        Color.argb(0, 0, 0, 0) + 12).intern()) ? 1 : 0) != 1) {
                    index = 1;
                }
                break;
            }
            case -65580248: {
                int start = Gravity.getAbsoluteGravity(0, 0) + 1092;
                // A match gives 69, so != 84 holds on a match and sets index 3 (NOT_INITIALIZED).
                if ((param.equals(decode((char) (ViewConfiguration.getPressedStateDuration() >> 16), start,
                        ExpandableListView.getPackedPositionChild(0L) + 16).intern()) ? 69 : 84) != 84) {
                    int next = seed + 55;
                    cursor = next % 128;
                    int nextParity = next % 2;
                    index = 3;
                }
                break;
            }
            case 543046670: {
                float complexToFloat = TypedValue.complexToFloat(0);
                int start = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1065;
                // A miss breaks with index still -1; a match goes on to the parity choice below.
                if ((param.equals(decode((char) KeyEvent.keyCodeFromString(""), start,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8).intern()) ? 1 : 0) != 1) {
                    break;
                }
                int next = seed + 107;
                cursor = next % 128;
                // An odd seed + 107 yields INTERSTITIAL and an even one yields REWARDED for this
                // same name.
                if (next % 2 != 0) {
                    index = 1;
                    break;
                }
                index = 0;
                break;
            }
            default:
                break;
        }
        // Nested tests walk index 0 to 3 in turn; -1 and any other value return null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return null;
                    }
                    return PlacementType.NOT_INITIALIZED;
                }
                return PlacementType.INVALID;
            }
            return PlacementType.INTERSTITIAL;
        }
        return PlacementType.REWARDED;
    }

    /**
     * extract type value from Ad
     * @param ad object to extract from
     * @return extracted value
     */
    public static String getAdType(Ad ad) {
        // Returns ad.type only when cursor + 117 is odd, which sets marker to 34; for example, a
        // cursor of 0 gives 117 and returns the type.
        int flow = cursor + 117;
        seed = flow % 128;
        int marker = flow % 2 == 0 ? 92 : 34;
        String type = ad.type;
        if (marker != 92) {
            return type;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static JSONObject getVastParameters(PreloadedVastData vastData) {
        // Returns the Ad's VAST parameters only when cursor + 9 is odd; for example, a cursor of 0
        // gives 9, which is odd, so getParameters' result is returned.
        int flow = cursor + 9;
        seed = flow % 128;
        if ((flow % 2 == 0 ? 1 : 0) != 1) {
            return vastData.getParameters();
        }
        // On the even path getParameters is still called and its result is discarded.
        vastData.getParameters();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getDistributorId(DependencyHolder dependencyHolder) {
        // The distributor id is fetched before the parity check and is returned when cursor + 33
        // is odd, which sets marker to 26; a cursor of 0 returns it.
        int flow = cursor + 33;
        seed = flow % 128;
        int marker = flow % 2 == 0 ? 57 : 26;
        String distributorId = dependencyHolder.getDistributorId();
        if (marker != 26) {
            try {
                int trap = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return distributorId;
    }

    public static String getClickThroughUrl(OfferCacheEntity entity) {
        // Two parity checks in sequence: the value is returned when cursor + 77 is odd and the
        // following seed + 63 is even; for example, a cursor of 0 sets seed to 77 and marker to
        // 39, and then 77 + 63 = 140 sets cursor to 12 and returns the URL.
        int flow = cursor + 77;
        seed = flow % 128;
        int marker = flow % 2 == 0 ? 33 : 39;
        String clickThroughUrl = entity.clickThroughUrl;
        if (marker != 33) {
            int next = seed + 63;
            cursor = next % 128;
            if ((next % 2 != 0 ? 1 : 17) != 17) {
                try {
                    int trap = 33 / 0;
                    return clickThroughUrl;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return clickThroughUrl;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static List<WebTrafficObject.WebTrafficURL> getWebTrafficUrls(WebTrafficObject object) {
        // Both updates start from the same cursor, so the second one overwrites seed; the urls
        // list is returned when cursor + 103 is odd.
        int flow = cursor + 23;
        seed = flow % 128;
        int parity = flow % 2;
        // The field is read as a raw List and returned under the typed signature without any
        // element check.
        List urls = object.urls;
        int next = cursor + 103;
        seed = next % 128;
        if ((next % 2 == 0 ? 96 : 6) == 6) {
            return urls;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static PreloadedVastData getPreloadedData(DependencyHolder dependencyHolder) {
        // Returns the preloaded data when seed + 45 is even; for example, a cursor of 0 sets seed
        // to 37, then 37 + 45 = 82 is even, giving 14, and the data is returned.
        int flow = cursor + 37;
        seed = flow % 128;
        int parity = flow % 2;
        PreloadedVastData preloadedData = dependencyHolder.getPreloadedData();
        int next = seed + 45;
        cursor = next % 128;
        if ((next % 2 != 0 ? 81 : 14) != 81) {
            return preloadedData;
        }
        try {
            int trap = 88 / 0;
            return preloadedData;
        } catch (Throwable e) {
            throw e;
        }
    }

    ///extract placement controller from controller
    public static PlacementController getPlacementController(HyprMXController controller) {
        // Always returns controller.getPlacementController(); the counter updates around it have
        // no effect on the result.
        int flow = cursor + 9;
        seed = flow % 128;
        int parity = flow % 2;
        PlacementController placementController = controller.getPlacementController();
        int next = cursor + 57;
        seed = next % 128;
        int nextParity = next % 2;
        return placementController;
    }

    //get global instance of dependency holder
    public static DependencyHolder getDependencyHolder() {
        // Always returns the static DependencyHolder.INSTANCE; the parities computed around it are
        // not used.
        int flow = cursor + 17;
        seed = flow % 128;
        int parity = flow % 2;
        DependencyHolder holder = DependencyHolder.INSTANCE;
        int next = cursor + 107;
        seed = next % 128;
        int nextParity = next % 2;
        return holder;
    }

    // Counters advanced by the control-flow checks above
    public static int cursor;
    /**
     * Starts at 1 while cursor starts at 0, and every update takes a non-negative sum modulo 128,
     * so both counters stay within 0 to 127.
     */
    public static int seed = 1;
    /**
     * Source chars for decode, filled once by the static initializer with 1107 entries; each
     * decode call reads length chars starting at start.
     */
    public static char[] table;
    /**
     * XOR factor that decode multiplies by each position; set once in the static initializer.
     */
    public static long key;

    // Decodes a slice of the character table with the given mask
    public static String decode(char c, int start, int length) {
        // The loop counter DecodeState.i is a shared static, so the lock keeps concurrent decode
        // calls from advancing each other's index.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            for (DecodeState.i = 0; DecodeState.i < length; DecodeState.i++) {
                decoded[DecodeState.i] = (char) (table[DecodeState.i + start] ^ (DecodeState.i * key) ^ c);
            }
            return new String(decoded);
        }
    }

    static {
        try {
            // Runs once at class load, before any decode call, so every method that decodes sees a
            // filled table and a set key.
            table = new char[1107];
            // ByteBuffer.wrap defaults to big-endian order, so asCharBuffer combines each pair of
            // bytes into one char, and filling 1107 chars takes 2214 bytes.
            CharBuffer cb = ByteBuffer.wrap(
                    "".getBytes("ISO-8859-1")
            ).asCharBuffer();
            cb.get(table, 0, 1107);
            key = -7220311176281173060L;
        } catch (Throwable t) {
            // Any failure while loading the table is rethrown as is, so it surfaces as an error
            // when the class first initializes.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so checked throwables pass out without a throws
     * clause; the RuntimeException return type only lets callers write throw in front of the call,
     * and it never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

}
