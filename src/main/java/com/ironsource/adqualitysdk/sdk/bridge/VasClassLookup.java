/*
 * Connects a host SDK to the com.verizon.ads SDK. Static accessors each forward to one SDK getter.
 * createClassMap maps decoded names to function objects, loadActivityClass turns decoded names
 * into SDK classes, and getEditionVersion reads the SDK's edition string. Every string it compares
 * or stores comes from decodeString, which slices the static table loaded at class initialization,
 * so nothing here works unless that initializer succeeded. Nearly every method also writes one of
 * the two shared static counters, and a few lookups choose their result from a counter's parity,
 * so call order across methods can change what a later call returns.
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

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Supplies the three hooks ResolverBase overrides here: the function map, the class-name resolver
 * and the edition version. The static helpers share only the two counters and the decode lock
 * state.
 */
public final class VasClassLookup extends ResolverBase {
    // Rolling counters; their parity checks and the deliberate throws below are part of the compiled control flow.
    public static int lastSeed;
    /**
     * Starts at 1 while lastSeed starts at 0. Each write sets one counter to the other counter
     * plus a constant below 128, modulo 128, so both stay in 0..127 and never overflow. With
     * lastSeed at 0, adContentFromWebAdapter sets nextSeed to 41. None of these writes are
     * synchronized.
     */
    public static int nextSeed = 1;
    /**
     * Read only by decodeString. It holds 1001 chars, so every offset plus length passed in must
     * stay at or below 1001. In createClassMap the last entry uses offset 976 and length 25 on a
     * positive uptime, which reaches exactly 1001.
     */
    public static char[] decodeTable;
    /**
     * Mixed into each decoded char as index times key. After the long result is cast to char, only
     * the low 16 bits of that product matter.
     */
    public static long decodeKey;

    static {
        try {
            // asCharBuffer reads the bytes in pairs, big-endian by ByteBuffer default, so filling
            // 1001 chars needs 2002 bytes from the ISO-8859-1 encoding.
            char[] table = new char[1001];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1001);
            // The table and key are assigned side by side. Both must be set before the first
            // decodeString call, and every lookup in the class makes that call.
            decodeTable = table;
            decodeKey = -4008163146205018130L;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked UnsupportedEncodingException that getBytes
            // declares, leaves the initializer without being wrapped. The JVM then reports class
            // initialization as failed, and later uses of the class fail too.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Passes the name to ResolverBase unchanged; this class keeps no per-instance state.
     */
    public VasClassLookup(String name) {
        super(name);
    }

    /**
     * Returns whatever the web adapter's getAdContent returns. The counter writes around the call
     * do not affect the result. A null adapter fails at the call.
     */
    public static AdContent adContentFromWebAdapter(InterstitialWebAdapter adapter) {
        nextSeed = (lastSeed + 41) % 128;
        AdContent adContent = adapter.getAdContent();
        nextSeed = (lastSeed + 77) % 128;
        return adContent;
    }

    /**
     * Character i is decodeTable[offset + i] XORed with i times decodeKey and with key, truncated
     * to 16 bits. For length 0 it returns an empty string without reading the table. An offset
     * past the table end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeString(char key, int offset, int length) {
        // The loop position lives in the shared StringDecodeState.index, not a local. Holding this
        // lock keeps two threads decoding at once from overwriting each other's position.
        synchronized (StringDecodeState.lock) {
            char[] chars = new char[length];
            StringDecodeState.index = 0;
            while (StringDecodeState.index < length) {
                int i = StringDecodeState.index;
                // At i = 0 the middle term is 0, so the first char is simply the table entry XORed
                // with key.
                chars[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ key);
                StringDecodeState.index = i + 1;
            }
            // Every caller in this class interns the result, so equal decoded names share one
            // String instance.
            return new String(chars);
        }
    }

    /**
     * From the start values, nextSeed becomes (0 + 63) % 128 = 63, which is odd. lastSeed then
     * becomes (63 + 91) % 128 = 26, which is even, so the content string is returned.
     */
    public static String contentText(AdContent adContent) {
        nextSeed = (lastSeed + 63) % 128;
        if (nextSeed % 2 != 0) {
            String content = adContent.getContent();
            lastSeed = (nextSeed + 91) % 128;
            if (lastSeed % 2 != 0) {
                int trap = 49 / 0;
            }
            return content;
        }
        // On the even-nextSeed branch the getter still runs first, so its side effects happen
        // before the method ends with a NullPointerException.
        adContent.getContent();
        throw null;
    }

    /**
     * Same forwarding as the web variant, but for the VAST interstitial adapter. Afterwards it
     * writes lastSeed instead of nextSeed.
     */
    public static AdContent adContentFromVastAdapter(InterstitialVASTAdapter adapter) {
        nextSeed = (lastSeed + 89) % 128;
        AdContent adContent = adapter.getAdContent();
        lastSeed = (nextSeed + 49) % 128;
        return adContent;
    }

    /**
     * Returns the inline view's session. Only lastSeed is written, both times derived from
     * nextSeed, so nextSeed is left as it was.
     */
    public static AdSession adSessionOfInlineView(InlineAdView inlineAdView) {
        lastSeed = (nextSeed + 15) % 128;
        AdSession adSession = inlineAdView.getAdSession();
        lastSeed = (nextSeed + 65) % 128;
        return adSession;
    }

    /**
     * From the start values, lastSeed becomes (1 + 99) % 128 = 100 and then (1 + 107) % 128 = 108.
     * Both are even, so the demand source is returned.
     */
    public static String demandSourceOf(CreativeInfo creativeInfo) {
        lastSeed = (nextSeed + 99) % 128;
        String demandSource = creativeInfo.getDemandSource();
        if (lastSeed % 2 != 0) {
            int trap = 85 / 0;
        }
        lastSeed = (nextSeed + 107) % 128;
        if (lastSeed % 2 != 0) {
            int trap = 8 / 0;
        }
        return demandSource;
    }

    /**
     * With lastSeed at 0, nextSeed becomes 93, which is odd. lastSeed then becomes (93 + 15) % 128
     * = 108, which is even, so the placement's creative info is returned.
     */
    public static CreativeInfo creativeInfoOf(VASPlacement vASPlacement) {
        nextSeed = (lastSeed + 93) % 128;
        if (nextSeed % 2 != 0) {
            CreativeInfo creativeInfo = vASPlacement.getCreativeInfo();
            lastSeed = (nextSeed + 15) % 128;
            if (lastSeed % 2 == 0) {
                return creativeInfo;
            }
            throw null;
        }
        vASPlacement.getCreativeInfo();
        throw null;
    }

    /**
     * Reads the static site id from VASAds. With lastSeed at 0, nextSeed becomes 107, which is
     * odd, so the value is returned and nextSeed is then reset from lastSeed.
     */
    public static String siteId() {
        nextSeed = (lastSeed + 107) % 128;
        if (nextSeed % 2 != 0) {
            String siteId = VASAds.getSiteId();
            nextSeed = (lastSeed + 93) % 128;
            return siteId;
        }
        VASAds.getSiteId();
        throw null;
    }

    /**
     * Registers the listener on the controller and returns nothing. Whether it replaces an earlier
     * listener depends on setListener.
     */
    public static void attachListener(VASTController vASTController, VASTController.VASTControllerListener vASTControllerListener) {
        nextSeed = (lastSeed + 117) % 128;
        vASTController.setListener(vASTControllerListener);
        lastSeed = (nextSeed + 27) % 128;
    }

    /**
     * From nextSeed 1, lastSeed becomes 34 and then 62. Both are even, so the inline view's
     * placement id is returned.
     */
    public static String inlinePlacementId(InlineAdView inlineAdView) {
        lastSeed = (nextSeed + 33) % 128;
        String placementId = inlineAdView.getPlacementId();
        if (lastSeed % 2 != 0) {
            int trap = 21 / 0;
        }
        lastSeed = (nextSeed + 61) % 128;
        if (lastSeed % 2 == 0) {
            return placementId;
        }
        throw null;
    }

    /**
     * From nextSeed 1, lastSeed becomes (1 + 85) % 128 = 86, which is even, so the interstitial
     * placement id is returned directly.
     */
    public static String interstitialPlacementId(InterstitialAd interstitialAd) {
        lastSeed = (nextSeed + 85) % 128;
        String placementId = interstitialAd.getPlacementId();
        if (lastSeed % 2 != 0) {
            int trap = 26 / 0;
        }
        return placementId;
    }

    /**
     * With lastSeed at 0, nextSeed becomes 67, which is odd. lastSeed then becomes (67 + 25) % 128
     * = 92, which is even, so the session is returned from the inner branch.
     */
    public static AdSession interstitialAdSession(InterstitialAd interstitialAd) {
        nextSeed = (lastSeed + 67) % 128;
        if (nextSeed % 2 != 0) {
            AdSession adSession = interstitialAd.getAdSession();
            lastSeed = (nextSeed + 25) % 128;
            if (lastSeed % 2 == 0) {
                return adSession;
            }
            int trap = 89 / 0;
            return adSession;
        }
        interstitialAd.getAdSession();
        throw null;
    }

    /**
     * With lastSeed at 0, nextSeed becomes 125, which is odd. The creative id is returned after
     * nextSeed is rewritten to 101.
     */
    public static String creativeIdOf(CreativeInfo creativeInfo) {
        nextSeed = (lastSeed + 125) % 128;
        if (nextSeed % 2 != 0) {
            String creativeId = creativeInfo.getCreativeId();
            nextSeed = (lastSeed + 101) % 128;
            return creativeId;
        }
        creativeInfo.getCreativeId();
        throw null;
    }

    /**
     * From nextSeed 1, lastSeed becomes 12, which is even, so the map from getMetadata is returned
     * exactly as the SDK hands it back.
     */
    public static Map<String, Object> metadataOf(AdContent adContent) {
        lastSeed = (nextSeed + 11) % 128;
        if (lastSeed % 2 == 0) {
            return adContent.getMetadata();
        }
        adContent.getMetadata();
        throw null;
    }

    /**
     * Builds a new map on every call, with thirteen entries from decoded name to a function
     * object. Each decode argument is assembled from platform calls on zero or empty inputs. For
     * example, TextUtils.lastIndexOf on an empty string returns -1, so the first key char is 0.
     * Color.rgb(0, 0, 0) is 0xFF000000, so adding 16777226 gives a length of 10.
     */
    @Override
    public final HashMap createClassMap() {
        // A raw HashMap: keys are interned Strings, values are the various function types, and
        // insertion order does not matter.
        HashMap hashMap = new HashMap();
        hashMap.put(decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), (ViewConfiguration.getTouchSlop() >> 8) + 756, 9 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new GetStringFunction());
        hashMap.put(decodeString((char) Color.alpha(0), View.resolveSize(0, 0) + 765, (ViewConfiguration.getJumpTapTimeout() >> 16) + 26).intern(), new VerizonInterstitialAdExtractor());
        hashMap.put(decodeString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 791 - ExpandableListView.getPackedPositionGroup(0L), 24 - View.combineMeasuredStates(0, 0)).intern(), new SiteIdFunction());
        // MotionEvent.axisFromString("") yields -1, so this offset is 815. Adding 16805154 to
        // Color.rgb(0, 0, 0) gives key char 27938.
        hashMap.put(decodeString((char) (Color.rgb(0, 0, 0) + 16805154), MotionEvent.axisFromString("") + 816, 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), new MetadataFunction());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction adjusts the length; with a positive friction the length
        // is 18.
        hashMap.put(decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 13899), ExpandableListView.getPackedPositionChild(0L) + 836, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17).intern(), new InlineViewFunction());
        hashMap.put(decodeString((char) View.getDefaultSize(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 853, Color.argb(0, 0, 0, 0) + 15).intern(), new PlacementCreativeInfoFunction());
        hashMap.put(decodeString((char) ExpandableListView.getPackedPositionType(0L), 868 - TextUtils.indexOf("", "", 0, 0), 12 - TextUtils.indexOf("", '0')).intern(), new CreativeInfoAdapter());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        hashMap.put(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 18332), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 880, TextUtils.indexOf("", '0') + 16).intern(), new CreativeInfoExtractor());
        hashMap.put(decodeString((char) (30216 - View.MeasureSpec.getSize(0)), 896 - Gravity.getAbsoluteGravity(0, 0), 31 - Color.red(0)).intern(), new AdContentGetter());
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        hashMap.put(decodeString((char) (31111 - (ViewConfiguration.getScrollBarSize() >> 8)), (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 926, 28 - View.combineMeasuredStates(0, 0)).intern(), new InterstitialContentFunction());
        hashMap.put(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 955 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.rgb(0, 0, 0) + 16777226).intern(), new AdContentSerializer());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 965 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10).intern(), new DemandSourceFunction());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Uses the highest slice in the map: offset 976 plus length 25 on a positive uptime, which
        // ends exactly at the table size.
        hashMap.put(decodeString((char) (Color.rgb(0, 0, 0) + 16809430), 976 - View.MeasureSpec.makeMeasureSpec(0, 0), 26 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), new VastControllerBinder());
        // Written only after every entry is in place; the counter has no bearing on the map
        // returned.
        lastSeed = (nextSeed + 109) % 128;
        return hashMap;
    }

    /**
     * Resolves a name in two stages. The first switch narrows by hashCode, then equals against the
     * decoded name rules out hash collisions, giving an index or -1. The second switch maps that
     * index to a class. Index pairs such as 0 and 1 share a class, so two names can resolve to the
     * same class. Unmatched names give null, and a null name throws from hashCode.
     */
    @Override
    public final Class loadActivityClass(String str) {
        int index;
        switch (str.hashCode()) {
            case -1985702360:
                if (str.equals(decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 26259), 57 - ExpandableListView.getPackedPositionChild(0L), 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1886126167:
                if (str.equals(decodeString((char) ExpandableListView.getPackedPositionType(0L), 269 - TextUtils.indexOf("", "", 0), 44 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    // With lastSeed at 0, nextSeed becomes 117, which is odd, so index 9 selects
                    // InlineAdView. An even value would give 68, which has no case and yields
                    // null.
                    nextSeed = (lastSeed + 117) % 128;
                    index = nextSeed % 2 == 0 ? 68 : 9;
                    break;
                }
                index = -1;
                break;
            case -1770293112:
                if (str.equals(decodeString((char) (54731 - Gravity.getAbsoluteGravity(0, 0)), 499 - (byte) KeyEvent.getModifierMetaStateMask(), Color.red(0) + 6).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -1695562663:
                if (str.equals(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), AndroidCharacter.getMirror('0') + 584, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17).intern())) {
                    index = 27;
                    break;
                }
                index = -1;
                break;
            case -1577933199:
                if (str.equals(decodeString((char) (20021 - MotionEvent.axisFromString("")), 373 - KeyEvent.keyCodeFromString(""), 13 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1275452944:
                if (str.equals(decodeString((char) (TextUtils.indexOf("", '0') + 25874), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 685, 13 - TextUtils.indexOf("", "")).intern())) {
                    index = 30;
                    break;
                }
                index = -1;
                break;
            case -1247968508:
                if (str.equals(decodeString((char) (MotionEvent.axisFromString("") + 29580), Color.alpha(0) + 212, -16777171 - Color.rgb(0, 0, 0)).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1093658057: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString((char) (17506 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), View.resolveSize(0, 0) + 12, 11 - View.combineMeasuredStates(0, 0)).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case -1041559633:
                if (str.equals(decodeString((char) (11270 - (ViewConfiguration.getEdgeSlop() >> 16)), 728 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.indexOf("", "") + 15).intern())) {
                    // Both counters are written, but index 33 is fixed regardless of their values,
                    // so this name always resolves to WaterfallResult.
                    lastSeed = (nextSeed + 71) % 128;
                    index = 33;
                    lastSeed = (nextSeed + 75) % 128;
                    break;
                }
                index = -1;
                break;
            case -934975289:
                if (str.equals(decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 41782), 522 - (ViewConfiguration.getScrollBarSize() >> 8), (ViewConfiguration.getPressedStateDuration() >> 16) + 23).intern())) {
                    nextSeed = (lastSeed + 95) % 128;
                    // With lastSeed at 0, nextSeed becomes 95, which is odd, so index 20 selects
                    // the inline adapter listener. An even value would give 29, the VAST
                    // controller listener.
                    index = nextSeed % 2 == 0 ? 29 : 20;
                    break;
                }
                index = -1;
                break;
            case -832601017:
                if (str.equals(decodeString((char) View.MeasureSpec.getSize(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 73, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 54).intern())) {
                    nextSeed = (lastSeed + 99) % 128;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -744650788: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 663 - ExpandableListView.getPackedPositionGroup(0L), 22 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    index = 29;
                    break;
                }
                index = -1;
                break;
            }
            case -716864842: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 559, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            }
            case -679258090:
                if (str.equals(decodeString((char) (722 - ExpandableListView.getPackedPositionType(0L)), 386 - Color.argb(0, 0, 0, 0), AndroidCharacter.getMirror('0') - 11).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -550936197: {
                float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0) + 127, 12 - Color.argb(0, 0, 0, 0)).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case -498709917:
                if (str.equals(decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 821), ExpandableListView.getPackedPositionGroup(0L) + 449, TextUtils.lastIndexOf("", '0', 0) + 23).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -127691628:
                if (str.equals(decodeString((char) TextUtils.indexOf("", "", 0, 0), 471 - TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "", 0) + 29).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 19250561:
                if (str.equals(decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16), View.getDefaultSize(0, 0) + 257, 12 - Color.green(0)).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 60535239:
                if (str.equals(decodeString((char) Gravity.getAbsoluteGravity(0, 0), 587 - TextUtils.getOffsetAfter("", 0), MotionEvent.axisFromString("") + 23).intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case 316592339: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 36346), 569 - TextUtils.indexOf("", ""), View.MeasureSpec.getSize(0) + 9).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            }
            case 320151695: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decodeString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 435, TextUtils.lastIndexOf("", '0') + 15).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            }
            case 658170611:
                if (str.equals(decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 545 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 15).intern())) {
                    nextSeed = (lastSeed + 9) % 128;
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 791823967:
                if (str.equals(decodeString((char) Drawable.resolveOpacity(0, 0), ImageFormat.getBitsPerPixel(0) + 192, Color.rgb(0, 0, 0) + 16777237).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 904737560:
                if (str.equals(decodeString((char) (15480 - TextUtils.getOffsetBefore("", 0)), 139 - TextUtils.getCapsMode("", 0, 0), 52 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    // With lastSeed at 0, nextSeed becomes 121, which is odd, so index 5 selects
                    // VASTActivity. An even value would give 2 and select WebViewActivity instead.
                    nextSeed = (lastSeed + 121) % 128;
                    index = nextSeed % 2 == 0 ? 2 : 5;
                    break;
                }
                index = -1;
                break;
            case 1082677956:
                if (str.equals(decodeString((char) TextUtils.getTrimmedLength(""), 698 - (ViewConfiguration.getTapTimeout() >> 16), 21 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    index = 31;
                    break;
                }
                index = -1;
                break;
            case 1229221076:
                if (str.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), Drawable.resolveOpacity(0, 0) + 743, 13 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    index = 34;
                    break;
                }
                index = -1;
                break;
            case 1327838359: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), View.getDefaultSize(0, 0) + 609, 24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            }
            case 1379339461:
                if (str.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), 331 - TextUtils.indexOf("", ""), (byte) KeyEvent.getModifierMetaStateMask() + 43).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1580628368:
                if (str.equals(decodeString((char) TextUtils.getOffsetAfter("", 0), 506 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (android.os.Process.myPid() >> 22) + 16).intern())) {
                    // With nextSeed at 1, lastSeed becomes 74, which is even, so index 19 selects
                    // the inline ad listener. An odd value would give 63, which falls to default
                    // and returns null.
                    lastSeed = (nextSeed + 73) % 128;
                    index = lastSeed % 2 != 0 ? 63 : 19;
                    break;
                }
                index = -1;
                break;
            case 1629516599:
                if (str.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 578 - View.resolveSize(0, 0), TextUtils.indexOf("", "") + 9).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 1715070728: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 59686), TextUtils.getOffsetBefore("", 0) + 649, 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    index = 28;
                    break;
                }
                index = -1;
                break;
            }
            case 1785823050: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char packedPositionGroup = (char) ExpandableListView.getPackedPositionGroup(0L);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString(packedPositionGroup, 313 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            }
            case 1790335218:
                if (str.equals(decodeString((char) (30783 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 719 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 9 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    index = 32;
                    break;
                }
                index = -1;
                break;
            case 1942105373: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 28840), 423 - (android.os.Process.myPid() >> 22), Gravity.getAbsoluteGravity(0, 0) + 12).intern())) {
                    // With nextSeed at 1, lastSeed becomes 22, which is even, so index 14 takes
                    // the CreativeInfo path below. An odd value would give 26 and select the VAST
                    // interstitial adapter.
                    lastSeed = (nextSeed + 21) % 128;
                    index = lastSeed % 2 != 0 ? 26 : 14;
                    break;
                }
                index = -1;
                break;
            }
            case 2112693234:
                if (str.equals(decodeString((char) View.MeasureSpec.getMode(0), KeyEvent.normalizeMetaState(0) + 23, 35 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index -1 covers both an unknown hash and a hash whose decoded name did not match. Like
        // 63 and 68, it reaches default.
        switch (index) {
            case 0:
            case 1:
                return VASActivity.class;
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
                return VASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return VASAdsWebView.class;
            case 14:
                // CreativeInfo is returned only when this rewrite leaves lastSeed even. From
                // nextSeed 1 it becomes 84, so the class is returned.
                lastSeed = (nextSeed + 83) % 128;
                if (lastSeed % 2 == 0) {
                    return CreativeInfo.class;
                }
                throw null;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 21:
                return InlineAdAdapter.class;
            case 22:
                return AdContent.class;
            case 23:
                return AdSession.class;
            case 24:
                return DataStore.class;
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                return VASTController.VASTControllerListener.class;
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case 32:
                return Waterfall.class;
            case 33:
                return WaterfallResult.class;
            case 34:
                return VASTVideoView.class;
            // Reached for -1 and for any index the first switch can produce without a case here.
            default:
                return null;
        }
    }

    /**
     * Reads a named string member of the SDK's BuildConfig class through the registry's secondary
     * reader; the member name is decoded. Any Throwable raised during the lookup, such as a
     * missing class or field, makes the method return null instead of failing.
     */
    @Override
    public final String getEditionVersion() {
        nextSeed = (lastSeed + 43) % 128;
        String readString;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The offset is the sign of elapsedRealtime minus 1. Uptime since boot is positive, so
            // the slice starts at table index 0.
            readString = Registry.getInstance().getSecondary().readString(BuildConfig.class, decodeString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, 12 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        } catch (Throwable unused) {
            return null;
        }
        // Written only on the success path; the null return skips it.
        lastSeed = (nextSeed + 7) % 128;
        return readString;
    }

    /**
     * Relies on type erasure. The cast to T is not checked at runtime, so the original Throwable
     * propagates unchanged while the signature declares only T, which call sites infer as
     * unchecked. The RuntimeException return type lets callers write "throw
     * rethrowUnchecked(...)", so the compiler treats that path as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
