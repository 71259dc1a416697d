/*
 * Resolves a string class reference to a Mintegral SDK class object, and returns null when the
 * string has no entry. CampaignAccessor.findClass does this in two stages. The first switch sorts
 * the string by String.hashCode() and then confirms it in one of two ways: by equals against the
 * string that decode returns for a character key, an offset and a length, or by a true result from
 * d_2.f, given the string and numbers built the same way. A confirmed match yields an integer
 * index and every failed check yields -1, then a second switch turns the index into a class
 * literal. Some matches also read or write the shared static counters flowCounter and flowState,
 * so the index chosen for those strings can depend on earlier calls.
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
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Abstract base that extends ClassFinder, which supplies the decode call used below; its only
 * member here is the nested CampaignAccessor.
 */
public abstract class CampaignFieldsBase extends ClassFinder {

    /**
     * Concrete lookup that carries no instance state; apart from the two static counters,
     * everything findClass uses is local to a single call.
     */
    public static final class CampaignAccessor extends CampaignFieldsBase {
        /**
         * Static and shared by every call and instance, starting at 0; it is written only as
         * (flowState + 61, 107 or 27) % 128, which keeps it in 0..127, and its parity picks the
         * index for some of the matches that read it.
         */
        public static int flowCounter;
        /**
         * Counterpart of flowCounter, starting at 1; it is written as (flowCounter + n) % 128 by
         * several matches and read back when flowCounter is recomputed, so a call's result can
         * depend on which strings were looked up before it.
         */
        public static int flowState = 1;

        /**
         * Maps a class reference name to the matching Mintegral SDK class, or null when none matches.
         */
        @Override
        public final Class findClass(String classRefName) {
            // The hash only selects a candidate case; each case re-checks the whole string, so
            // another string with the same hash still ends at -1. A null classRefName throws
            // NullPointerException here before any lookup.
            int hashCode = classRefName.hashCode();
            // Holds 12, the index of InterstitialVideoListener in the mapping switch; case
            // -2083223016 overwrites it with -1 so that its failed check yields -1, while case
            // -33766813 reads it still at 12.
            int videoListenerIndex = 12;
            // Holds 1, the index of MIntegralSDKFactory; case 888727913 reads it unchanged, while
            // case -1980005015 first sets it to -1 so that its failed check yields -1.
            int factoryIndex = 1;
            // Starts at 0 and stays 0 only when case -1674303146 matches without assigning, which
            // is the only way the mapping switch returns MTGConfiguration.
            int index = 0;
            // A confirmed match leaves this block by break lookup with its index set, which skips
            // both fallback assignments of -1 below.
            lookup: {
                // break noMatch from the first few cases lands on the assignment of -1 just after
                // this block; a plain break out of the switch lands on the earlier -1 instead, and
                // both give the same result.
                noMatch: {
                    // Each case checks one known hash; any hash not listed goes to default and
                    // ends as -1.
                    switch (hashCode) {
                        case -2128525576:
                            {
                                // AndroidCharacter.getMirror('0') returns '0' (48) because a digit
                                // has no mirror form, so offset is 48 + 800 = 848.
                                int offset = AndroidCharacter.getMirror('0') + 800;
                                // For any pid below 2^22 the shift gives 0, so the key character
                                // is 0.
                                char key = (char) (android.os.Process.myPid() >> 22);
                                // Mapping true to 51 and false to 7 and then comparing with 7
                                // reduces the test to d_2.f's boolean result.
                                if ((androidx.recyclerview.widget.d_2.f(11,
                                        ViewConfiguration.getLongPressTimeout() >> 16, key, offset, classRefName) ? 51 : 7) != 7) {
                                    // With flowCounter still at its initial 0, step is 41, which
                                    // is odd, so index becomes 40 (TabListView); if flowCounter
                                    // were 1, step 42 would be even and give 81
                                    // (MintegralContainerView).
                                    int step = flowCounter + 41;
                                    // Updates the shared flowState, which cases -75274960,
                                    // -33766813 and 713779451 add to when they rewrite
                                    // flowCounter.
                                    flowState = step % 128;
                                    if (step % 2 == 0) {
                                        index = 81;
                                        break lookup;
                                    }
                                    index = 40;
                                    break lookup;
                                }
                                // The confirmation failed, so control reaches the assignment of -1
                                // that follows the noMatch block.
                                break noMatch;
                            }
                        case -2127096804:
                            {
                                // TextUtils.getTrimmedLength("") is 0, so offset is 554; the key
                                // is 0 because the packed group of position 0L is group 0.
                                int offset = TextUtils.getTrimmedLength("") + 554;
                                char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                                // complexToFraction with a zero complex value returns 0, so the
                                // sign expression adds 0 and the length passed to decode is 39.
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // equals compares content, so the intern() call does not change
                                // whether this check passes.
                                if (classRefName.equals(decode(key, offset,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 39)
                                        .intern())) {
                                    // Index 26 shares its class, WallFragment, with index 25 from
                                    // case 1163838042.
                                    index = 26;
                                    break lookup;
                                }
                                break noMatch;
                            }
                        case -2107186802:
                            {
                                // PointF.length(0, 0) is 0 and its sign is 0, so offset stays 629.
                                float length = PointF.length(0.0F, 0.0F);
                                int offset = 629 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                // Color.alpha(0) is 0, so the length is 16; the key is 52134 plus
                                // a timeout shifted right by 16, which adds 0 for any timeout
                                // below 65536 ms.
                                if (classRefName.equals(decode((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 52134), offset,
                                        Color.alpha(0) + 16).intern())) {
                                    // Index 29 selects NativeListener.NativeAdListener.
                                    index = 29;
                                    break lookup;
                                }
                                break noMatch;
                            }
                        case -2088438133:
                            {
                                // offset is 1830 plus the long-press timeout shifted by 16; that
                                // shift adds 0 for any timeout below 65536 ms.
                                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1830;
                                // View.resolveSizeAndState(0, 0, 0) is 0 for an unspecified zero
                                // spec, so the length is 58.
                                if (classRefName.equals(decode((char) (ViewConfiguration.getJumpTapTimeout() >> 16), offset,
                                        View.resolveSizeAndState(0, 0, 0) + 58).intern())) {
                                    // Index 80 shares MintegralClickMiniCardView with the even
                                    // branch of case 713779451.
                                    index = 80;
                                    break lookup;
                                }
                                break noMatch;
                            }
                        case -2083223016:
                            {
                                // Sets the index used on a failed check to -1; because it is a
                                // local of this call, only this case's miss path sees the change.
                                videoListenerIndex = -1;
                                // TextUtils.indexOf on an empty string finds no '0' and returns
                                // -1, so offset is 488.
                                int offset = TextUtils.indexOf("", '0', 0) + 489;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // getPackedPositionForGroup(0) is 0 with sign 0, so the key is
                                // 40999; ImageFormat.getBitsPerPixel of format 0 returns -1, so
                                // the length is 30.
                                if ((classRefName.equals(decode((char) (40999
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        offset, ImageFormat.getBitsPerPixel(0) + 31).intern()) ? 14 : 31) != 31) {
                                    // Index 23 selects MTGBidInterstitialVideoHandler; a miss
                                    // falls through to the assignment just below.
                                    index = 23;
                                    break lookup;
                                }
                                // videoListenerIndex was set to -1 at the top of this case, so a
                                // failed check ends the lookup with -1 rather than 12.
                                index = videoListenerIndex;
                                break lookup;
                            }
                        case -2030516682:
                            {
                                // Thread priorities run from -20 to 19, so priority + 20 is 0..39,
                                // which shifts right by 6 to 0, leaving offset 1685.
                                int offset = 1685 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                // The key is 61495 minus the jump-tap timeout shifted by 16, which
                                // is 0 for any timeout below 65536 ms.
                                char key = (char) (61495 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                // The scroll friction is a positive platform constant, so the sign
                                // expression below passes 1 as d_2.f's second argument.
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                if (androidx.recyclerview.widget.d_2.f(54,
                                        scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, key, offset, classRefName)) {
                                    // The mapping 14/10 makes the test true when step is odd;
                                    // starting from flowCounter 0, step 35 is odd and gives 76
                                    // (MintegralClickCTAView), while an even step gives 15
                                    // (InterstitialListener).
                                    int step = flowCounter + 35;
                                    // Overwrites flowState with step % 128; for example,
                                    // flowCounter 0 leaves flowState at 35.
                                    flowState = step % 128;
                                    if ((step % 2 == 0 ? 14 : 10) != 14) {
                                        index = 76;
                                        break lookup;
                                    }
                                    index = 15;
                                    break lookup;
                                }
                                break noMatch;
                            }
                        case -1980005015:
                            {
                                // Color.argb(0, 0, 0, 0) packs to 0, so offset is 982.
                                int offset = 982 - Color.argb(0, 0, 0, 0);
                                // The key passed to decode is -1 minus this gid, cast to a char.
                                int gidForName = android.os.Process.getGidForName("");
                                // Resets the local factoryIndex so that a failed check ends with
                                // -1; case 888727913 never runs in the same call, so it still sees
                                // 1.
                                factoryIndex = -1;
                                // KeyEvent.normalizeMetaState(0) is 0, so the length is 15.
                                if (classRefName.equals(decode((char) (-1 - gidForName), offset, 15 - KeyEvent.normalizeMetaState(0))
                                        .intern())) {
                                    // Index 47 selects WebViewFragment from the base.webview
                                    // package.
                                    index = 47;
                                    break lookup;
                                }
                                // factoryIndex was set to -1 above, so this miss path yields -1.
                                index = factoryIndex;
                                break lookup;
                            }
                        case -1978654101:
                            {
                                // View.getDefaultSize(0, 0) returns the size 0, so offset is 1036.
                                int offset = 1036 - View.getDefaultSize(0, 0);
                                // The drawing-cache size shifted right by 24 is 0 for any size
                                // below 16 MiB, so the key is then 0.
                                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // A zero packed position has sign 0, which d_2.f receives as its
                                // second argument.
                                if (androidx.recyclerview.widget.d_2.f(38,
                                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, key, offset,
                                        classRefName)) {
                                    // Index 51 shares MTGImageView with index 50 from case
                                    // 787683072.
                                    index = 51;
                                    break lookup;
                                }
                                // From here on a failed check uses a plain break, which leaves the
                                // switch and reaches the assignment of -1 after it.
                                break;
                            }
                        case -1969670564:
                            {
                                // Searching an empty string for an empty string from 0 returns 0,
                                // so offset is 2141.
                                int offset = 2141 - TextUtils.indexOf("", "", 0);
                                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                // The first argument is 53 and the second is the pid shifted by
                                // 22, which is 0 for pids below 2^22.
                                if (androidx.recyclerview.widget.d_2.f(53, android.os.Process.myPid() >> 22, key, offset, classRefName)) {
                                    // Index 88 shares MintegralPlayableView with index 87 from
                                    // case 1074855404.
                                    index = 88;
                                    break lookup;
                                }
                                break;
                            }
                        case -1940754118:
                            {
                                // A zero packed position is of group type 0, so offset is 111.
                                int offset = 111 - ExpandableListView.getPackedPositionType(0L);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The zoom-controls timeout is positive, so the key is 63760 + 1 =
                                // 63761; lastIndexOf on an empty string returns -1, so the length
                                // is 17 + 1 = 18.
                                if (classRefName.equals(decode((char) ((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 63760), offset,
                                        17 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                                    // Index 5 selects AbstractJSActivity from the video.js
                                    // package; index 91 selects a different class of the same
                                    // simple name in video.signal.
                                    index = 5;
                                    break lookup;
                                }
                                break;
                            }
                        case -1919192581:
                            {
                                // The maximum fling velocity shifted by 16 adds 0 for velocities
                                // below 65536, giving offset 260.
                                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 260;
                                // TextUtils.getOffsetAfter("", 0) returns 0 at the end of an empty
                                // string, so the key is 0.
                                char key = (char) TextUtils.getOffsetAfter("", 0);
                                if (androidx.recyclerview.widget.d_2.f(23, ViewConfiguration.getScrollBarSize() >> 8, key,
                                        offset, classRefName)) {
                                    // Index 14 selects MTGInterstitialActivity.
                                    index = 14;
                                    break lookup;
                                }
                                break;
                            }
                        case -1876403509:
                            {
                                // The global-action key timeout is positive, so its sign is 1 and
                                // offset becomes 739 - 1 = 738.
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int offset = 739 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                // AudioTrack.getMaxVolume() returns 1.0, so the key is 2771 - 1 =
                                // 2770.
                                float maxVolume = AudioTrack.getMaxVolume();
                                char key = (char) (2771 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                if (androidx.recyclerview.widget.d_2.f(16,
                                        android.os.Process.getThreadPriority(0) + 20 >> 6, key, offset, classRefName)) {
                                    // Index 35 selects TabPageIndicator.
                                    index = 35;
                                    break lookup;
                                }
                                break;
                            }
                        case -1874906197:
                            {
                                // The key-repeat delay shifted by 16 is 0 for delays below 65536
                                // ms, giving offset 1500.
                                int offset = 1500 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                // The length is 25 plus the modifier meta-state mask narrowed to a
                                // signed byte, which keeps only the mask's low 8 bits; the key is
                                // the absolute form of gravity 0.
                                if (classRefName.equals(decode((char) Gravity.getAbsoluteGravity(0, 0), offset,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 25).intern())) {
                                    // Index 71 shares MintegralVastEndCardView with index 72 from
                                    // case -228661957.
                                    index = 71;
                                    break lookup;
                                }
                                break;
                            }
                        case -1812546352:
                            {
                                // offset is 1606 plus the pid shifted by 22, which is 1606 for
                                // pids below 2^22.
                                int offset = (android.os.Process.myPid() >> 22) + 1606;
                                // resolveSize(0, 0) is 0, so the key is 63542;
                                // getPackedPositionChild(0L) returns -1 for a group position, so
                                // the length is 57 + 1 = 58.
                                if (classRefName.equals(decode((char) (View.resolveSize(0, 0) + 63542), offset,
                                        57 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                                    // Index 74 shares MintegralNativeEndCardView with index 73.
                                    index = 74;
                                    break lookup;
                                }
                                break;
                            }
                        case -1766796574:
                            {
                                // offset is 607 minus the drawing-cache size shifted by 24, which
                                // gives 607 for sizes below 16 MiB.
                                int offset = 607 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                // getOffsetAfter("", 0) is 0, so the length is 22; the key is
                                // 42996 less the fading-edge length shifted by 16.
                                if (classRefName.equals(decode((char) (42996 - (ViewConfiguration.getFadingEdgeLength() >> 16)), offset,
                                        TextUtils.getOffsetAfter("", 0) + 22).intern())) {
                                    // Index 28 selects NativeListener.NativeTrackingListener.
                                    index = 28;
                                    break lookup;
                                }
                                break;
                            }
                        case -1702626105:
                            {
                                // Gravity.getAbsoluteGravity(0, 0) returns 0, so offset is 1432;
                                // Color.alpha(0) is 0, so the length is 18.
                                int offset = Gravity.getAbsoluteGravity(0, 0) + 1432;
                                if (classRefName.equals(decode((char) (12403 - KeyEvent.getDeadChar(0, 0)), offset, Color.alpha(0) + 18)
                                        .intern())) {
                                    // Index 69 shares MintegralVideoView with index 70 from case
                                    // 879499863.
                                    index = 69;
                                    break lookup;
                                }
                                break;
                            }
                        case -1674303146:
                            {
                                // offset is 0 + 18 = 18 and the key is 0, because a zero measure
                                // spec has size 0.
                                int offset = ExpandableListView.getPackedPositionType(0L) + 18;
                                char key = (char) View.MeasureSpec.getSize(0);
                                if (androidx.recyclerview.widget.d_2.f(16, android.os.Process.myPid() >> 22, key, offset, classRefName)) {
                                    // No index is assigned, so on a true result index keeps its
                                    // initial 0 and the mapping returns MTGConfiguration; no other
                                    // case reaches index 0.
                                    break lookup;
                                }
                                break;
                            }
                        case -1656370481:
                            {
                                // offset is 1296 plus the fading-edge length shifted by 16.
                                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1296;
                                // MeasureSpec.getMode(0) is UNSPECIFIED (0), so the key is 15220;
                                // the length is 15 plus the pressed-state duration shifted by 16.
                                if (classRefName.equals(decode((char) (View.MeasureSpec.getMode(0) + 15220), offset,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 15).intern())) {
                                    // Index 65 selects WindVaneWebView from mtgjscommon, as does
                                    // index 66.
                                    index = 65;
                                    break lookup;
                                }
                                break;
                            }
                        case -1537112313:
                            {
                                // AudioTrack.getMinVolume() returns 0.0, so its sign is 0 and
                                // offset is 2324.
                                float minVolume = AudioTrack.getMinVolume();
                                int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2324;
                                // lastIndexOf and indexOf on an empty string both return -1, so
                                // the key is 29353 + 1 = 29354 and the length is 20 + 1 = 21.
                                if (classRefName.equals(decode((char) (29353 - TextUtils.lastIndexOf("", '0', 0, 0)), offset,
                                        20 - TextUtils.indexOf("", '0', 0)).intern())) {
                                    // Index 94 selects WindVaneWebView from mtgsignalcommon, a
                                    // different class from the one at index 65.
                                    index = 94;
                                    break lookup;
                                }
                                break;
                            }
                        case -1522474666:
                            {
                                // lastIndexOf on an empty string returns -1, so offset is 2404.
                                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 2405;
                                // indexOf("", "") is 0 and indexOf("", '0') is -1, so the key is
                                // 37225 and the length is 23.
                                if (classRefName.equals(decode((char) (37225 - TextUtils.indexOf("", "")), offset,
                                        22 - TextUtils.indexOf("", '0')).intern())) {
                                    // Index 96 shares DomainMTGCommonActivity with index 97 from
                                    // case -396369642.
                                    index = 96;
                                    break lookup;
                                }
                                break;
                            }
                        case -1507367077:
                            {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The maximum volume of 1.0 has sign 1, so offset is 518.
                                int offset = 519 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                // getOffsetBefore("", 0) is 0, so the length is 24; the key is the
                                // pid shifted by 22.
                                if (classRefName.equals(decode((char) (android.os.Process.myPid() >> 22), offset,
                                        TextUtils.getOffsetBefore("", 0) + 24).intern())) {
                                    // Index 24 selects MTGBidRewardVideoHandler.
                                    index = 24;
                                    break lookup;
                                }
                                break;
                            }
                        case -1458291270:
                            {
                                // normalizeMetaState(0) is 0, so offset is 140.
                                int offset = KeyEvent.normalizeMetaState(0) + 140;
                                // lastIndexOf on an empty string is -1, so the key is -1 - (-1) =
                                // 0; the length is 0 + 17 = 17.
                                if (classRefName.equals(decode((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), offset,
                                        TextUtils.getOffsetAfter("", 0) + 17).intern())) {
                                    // Index 7 selects MTGCommonActivity, the non-domain variant of
                                    // the class at indices 96 and 97.
                                    index = 7;
                                    break lookup;
                                }
                                break;
                            }
                        case -1325137233:
                            {
                                // The packed group of 0L is 0, so offset is 129; the key is 10918
                                // plus the key code parsed from an empty string.
                                int offset = ExpandableListView.getPackedPositionGroup(0L) + 129;
                                char key = (char) (KeyEvent.keyCodeFromString("") + 10918);
                                if (androidx.recyclerview.widget.d_2.f(11, ViewConfiguration.getTapTimeout() >> 16, key,
                                        offset, classRefName)) {
                                    // Index 6 selects MTGActivity.
                                    index = 6;
                                    break lookup;
                                }
                                break;
                            }
                        case -1265212384:
                            {
                                // argb of all zeros is 0, so offset is 2256; lastIndexOf on an
                                // empty string is -1, so the key is 41461.
                                int offset = 2256 - Color.argb(0, 0, 0, 0);
                                if (classRefName.equals(decode((char) (TextUtils.lastIndexOf("", '0', 0) + 41462), offset,
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17).intern())) {
                                    // Starting from flowCounter 0, step is 97, which is odd and
                                    // gives 92 (mtgsignalcommon BaseWebView); an even step gives
                                    // 62 (BidResponsed), the same index that case 2095560678
                                    // assigns.
                                    int step = flowCounter + 97;
                                    flowState = step % 128;
                                    if (step % 2 == 0) {
                                        index = 62;
                                        break lookup;
                                    }
                                    index = 92;
                                    break lookup;
                                }
                                break;
                            }
                        case -1077685820:
                            {
                                // offset is 1134 plus the maximum fling velocity shifted by 16.
                                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1134;
                                // getMirror('0') returns 48, so the key is 48 - 48 = 0.
                                char key = (char) (AndroidCharacter.getMirror('0') - 48);
                                if (androidx.recyclerview.widget.d_2.f(19,
                                        ViewConfiguration.getFadingEdgeLength() >> 16, key, offset, classRefName)) {
                                    // Index 56 selects MTGOfferWallHandler.
                                    index = 56;
                                    break lookup;
                                }
                                break;
                            }
                        case -1061727315:
                            {
                                // For thread ids below 2^22 the shift is 0, so offset is 352.
                                int offset = 352 - (android.os.Process.myTid() >> 22);
                                // This sign test compares with -1 rather than 0, so any
                                // non-negative thread time gives 1 and the key 53437 + 1 = 53438.
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The global-action key timeout is positive, so the length is 1 +
                                // 15 = 16.
                                if (classRefName.equals(decode((char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 53437), offset,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15)
                                        .intern())) {
                                    // Index 18 shares MTGBannerWebView with index 19 from case
                                    // 963675317.
                                    index = 18;
                                    break lookup;
                                }
                                break;
                            }
                        case -1058625022:
                            {
                                // resolveSizeAndState(0, 0, 0) is 0, so offset is 2232; the key is
                                // argb of zeros, 0; the packed group of 0L is 0, so the length is
                                // 24.
                                int offset = 2232 - View.resolveSizeAndState(0, 0, 0);
                                if (classRefName.equals(decode((char) Color.argb(0, 0, 0, 0), offset,
                                        ExpandableListView.getPackedPositionGroup(0L) + 24).intern())) {
                                    // Index 91 selects AbstractJSActivity from the video.signal
                                    // package.
                                    index = 91;
                                    break lookup;
                                }
                                break;
                            }
                        case -931831919:
                            {
                                // The scroll friction is positive, so offset is 1 + 302 = 303.
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 302;
                                // Color.blue(0) is 0, so the key is 9794, and the packed type 0
                                // gives length 13; the 83/41 mapping only restates whether equals
                                // returned true.
                                if ((classRefName.equals(decode((char) (9794 - Color.blue(0)), offset,
                                        ExpandableListView.getPackedPositionType(0L) + 13).intern()) ? 83 : 41) != 41) {
                                    // Index 16 shares MTGBannerView with index 17 from case
                                    // 1027072306.
                                    index = 16;
                                    break lookup;
                                }
                                break;
                            }
                        case -920590771:
                            {
                                // resolveSize(0, 0) and resolveSizeAndState(0, 0, 0) are both 0,
                                // so offset is 1888 and the key is 24065; absolute gravity 0 gives
                                // length 22.
                                int offset = View.resolveSize(0, 0) + 1888;
                                if (classRefName.equals(decode((char) (24065 - View.resolveSizeAndState(0, 0, 0)), offset,
                                        Gravity.getAbsoluteGravity(0, 0) + 22).intern())) {
                                    // Index 81 selects MintegralContainerView, which is also the
                                    // even-step result of case -2128525576.
                                    index = 81;
                                    break lookup;
                                }
                                break;
                            }
                        case -894298414:
                            {
                                // offset is 2040 plus the minimum fling velocity shifted by 16;
                                // the length is 72 - 48 = 24, because '0' mirrors to itself.
                                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2040;
                                // The key is -1 minus the low byte of the modifier meta-state mask
                                // taken as a signed byte, then cast to a char.
                                if (classRefName.equals(decode((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), offset,
                                        72 - AndroidCharacter.getMirror('0')).intern())) {
                                    // Index 85 shares MintegralLandingPageView with index 86 from
                                    // case 751945826.
                                    index = 85;
                                    break lookup;
                                }
                                break;
                            }
                        case -811615267:
                            {
                                // getMirror('0') is 48, so offset is 1958 - 48 = 1910.
                                int offset = 1958 - AndroidCharacter.getMirror('0');
                                // indexOf("", "") is 0, so the key is 29784;
                                // getPackedPositionChild(0L) is -1, so the length is 53 + 1 = 54.
                                if (classRefName.equals(decode((char) (TextUtils.indexOf("", "") + 29784), offset,
                                        53 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                                    // Index 82 also selects MintegralContainerView.
                                    index = 82;
                                    break lookup;
                                }
                                break;
                            }
                        case -667901878:
                            {
                                // The elapsed realtime since boot is positive, so its sign is 1
                                // and offset is 1964.
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int offset = 1965 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                // indexOf on an empty string is -1, so the length is 22; the key
                                // is 52513 less the scrollbar fade duration shifted by 16.
                                if (classRefName.equals(decode((char) (52513 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        offset, TextUtils.indexOf("", '0', 0) + 23).intern())) {
                                    // Index 83 shares MintegralH5EndCardView with index 84 from
                                    // case -558926374.
                                    index = 83;
                                    break lookup;
                                }
                                break;
                            }
                        case -558926374:
                            {
                                // indexOf on an empty string is -1, so offset is 1986.
                                int offset = TextUtils.indexOf("", '0', 0) + 1987;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // A zero fraction has sign 0, so the key is 0.
                                char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // As in case -1061727315, the thread time is compared with -1, so
                                // a non-negative value passes 1 as the second argument.
                                if (androidx.recyclerview.widget.d_2.f(55,
                                        currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1, key,
                                        offset, classRefName)) {
                                    // Index 84 also selects MintegralH5EndCardView.
                                    index = 84;
                                    break lookup;
                                }
                                break;
                            }
                        case -464794090:
                            {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The zoom-controls timeout is positive, so offset is 645.
                                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 644;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // Uptime is positive, so the key is 27095; the positive scroll
                                // friction makes the length 23.
                                if (classRefName.equals(decode((char) (27096 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22).intern())) {
                                    // Index 30 selects AppWallTrackingListener.
                                    index = 30;
                                    break lookup;
                                }
                                break;
                            }
                        case -461263347:
                            {
                                // indexOf with a start and end of 0 on an empty string is -1, so
                                // offset is 767.
                                int offset = TextUtils.indexOf("", '0', 0, 0) + 768;
                                // getMirror('0') is 48, so the key is 0.
                                char key = (char) (48 - AndroidCharacter.getMirror('0'));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The positive global-action key timeout passes 1 as d_2.f's
                                // second argument.
                                if (androidx.recyclerview.widget.d_2.f(46,
                                        globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, key, offset,
                                        classRefName)) {
                                    // Index 37 shares WallViewPager with index 36 from case
                                    // -249445036.
                                    index = 37;
                                    break lookup;
                                }
                                break;
                            }
                        case -396369642:
                            {
                                // offset is 2427 minus absolute gravity 0, so 2427.
                                int offset = 2427 - Gravity.getAbsoluteGravity(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                // The minimum volume of 0.0 makes the key 0;
                                // Drawable.resolveOpacity(0, 0) returns 0 when both opacities are
                                // equal, so the length is 51.
                                if (classRefName.equals(decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), offset,
                                        51 - Drawable.resolveOpacity(0, 0)).intern())) {
                                    // Index 97 also selects DomainMTGCommonActivity.
                                    index = 97;
                                    break lookup;
                                }
                                break;
                            }
                        case -249445036:
                            {
                                // getElapsedCpuTime is never negative, so offset is 754 once the
                                // process has used CPU time and 753 otherwise.
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 753;
                                // Color.alpha(0) is 0, so the key is 0.
                                char key = (char) Color.alpha(0);
                                // The second argument is the touch slop shifted right by 8, which
                                // is 0 for slops below 256 pixels.
                                if (androidx.recyclerview.widget.d_2.f(13, ViewConfiguration.getTouchSlop() >> 8, key, offset,
                                        classRefName)) {
                                    // Index 36 selects WallViewPager.
                                    index = 36;
                                    break lookup;
                                }
                                break;
                            }
                        case -228661957:
                            {
                                // offset is 1524 plus the thread id shifted by 22.
                                int offset = (android.os.Process.myTid() >> 22) + 1524;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The positive timeout makes the key 10839, and Color.blue(0) is
                                // 0, so the length is 56.
                                if (classRefName.equals(decode((char) (10840
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        offset, 56 - Color.blue(0)).intern())) {
                                    // Index 72 also selects MintegralVastEndCardView.
                                    index = 72;
                                    break lookup;
                                }
                                break;
                            }
                        case -201859056:
                            {
                                // offset is 1216 minus the touch slop shifted by 8.
                                int offset = 1216 - (ViewConfiguration.getTouchSlop() >> 8);
                                float minVolume = AudioTrack.getMinVolume();
                                // The zero minimum volume makes the key 0; makeMeasureSpec(0, 0)
                                // is 0, so the length is 10.
                                if (classRefName.equals(decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), offset,
                                        10 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                                    // Index 61 selects BidManager.
                                    index = 61;
                                    break lookup;
                                }
                                break;
                            }
                        case -156796625:
                            {
                                // offset is 1738 plus the key-repeat timeout shifted by 16.
                                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1738;
                                float length = PointF.length(0.0F, 0.0F);
                                // A zero length has sign 0, so the key is 35409; lastIndexOf on an
                                // empty string is -1, so the length is 17.
                                if (classRefName.equals(decode((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35409), offset,
                                        TextUtils.lastIndexOf("", '0', 0) + 18).intern())) {
                                    // Index 77 shares MintegralBaseView with index 78 from case
                                    // 2004707743.
                                    index = 77;
                                    break lookup;
                                }
                                break;
                            }
                        case -126256187:
                            {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // offset is 1187 once the process has used CPU time and 1188 if
                                // that time is still zero.
                                int offset = 1188 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so
                                // the key is 0; indexOf("", "") is 0, so the length is 17.
                                if (classRefName.equals(decode((char) (-16777216 - Color.rgb(0, 0, 0)), offset,
                                        17 - TextUtils.indexOf("", "")).intern())) {
                                    // Starting from flowCounter 0, step 21 is odd and gives 59
                                    // (IDownloadListener); an even step gives 107, which has no
                                    // entry in the mapping switch, so that branch makes findClass
                                    // return null.
                                    int step = flowCounter + 21;
                                    flowState = step % 128;
                                    if (step % 2 == 0) {
                                        index = 107;
                                        break lookup;
                                    }
                                    index = 59;
                                    break lookup;
                                }
                                break;
                            }
                        case -121577375:
                            {
                                // 1122 - 48 gives offset 1074.
                                int offset = 1122 - AndroidCharacter.getMirror('0');
                                // rgb of black is -16777216, so the length is -16777216 + 16777228
                                // = 12; the key is the key-repeat timeout shifted by 16.
                                if (classRefName.equals(decode((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), offset,
                                        Color.rgb(0, 0, 0) + 16777228).intern())) {
                                    // Index 52 selects MIntegralSDK.
                                    index = 52;
                                    break lookup;
                                }
                                break;
                            }
                        case -75274960:
                            {
                                // offset is 0 + 177 = 177 and the length is 48 - 40 = 8; the key
                                // is 38660 less the touch slop shifted by 8.
                                int offset = View.resolveSizeAndState(0, 0, 0) + 177;
                                if (classRefName.equals(decode((char) (38660 - (ViewConfiguration.getTouchSlop() >> 8)), offset,
                                        AndroidCharacter.getMirror('0') - 40).intern())) {
                                    // Unlike the cases above, this one reads flowState and writes
                                    // flowCounter; starting from flowState 1, step 62 is even and
                                    // gives 9 (Campaign), while an odd step gives 89
                                    // (OnMTGMediaViewListener).
                                    int step = flowState + 61;
                                    flowCounter = step % 128;
                                    if (step % 2 != 0) {
                                        index = 89;
                                        break lookup;
                                    }
                                    index = 9;
                                    break lookup;
                                }
                                break;
                            }
                        case -33766813:
                            {
                                // Color.blue(0) is 0, so offset is 216.
                                int offset = Color.blue(0) + 216;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The positive timeout makes the key 1 - 1 = 0; the length is 25
                                // plus the window touch slop shifted by 8.
                                if (classRefName.equals(decode((char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        offset, (ViewConfiguration.getWindowTouchSlop() >> 8) + 25).intern())) {
                                    // Rewrites flowCounter from flowState + 107; for example,
                                    // flowState 1 leaves flowCounter at 108.
                                    int step = flowState + 107;
                                    flowCounter = step % 128;
                                    int parity = step % 2;
                                    // videoListenerIndex is still 12 on this path, so the match
                                    // returns InterstitialVideoListener.
                                    index = videoListenerIndex;
                                    break lookup;
                                }
                                break;
                            }
                        case 148631506:
                            {
                                // resolveSize(0, 0) is 0, so offset is 157; the packed group of 0L
                                // is 0, so the key is 0.
                                int offset = 157 - View.resolveSize(0, 0);
                                char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                                if (androidx.recyclerview.widget.d_2.f(20, android.os.Process.myTid() >> 22, key, offset, classRefName)) {
                                    // Index 8 selects MTGAuthorityActivity.
                                    index = 8;
                                    break lookup;
                                }
                                break;
                            }
                        case 154057692:
                            {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The positive global-action key timeout makes offset 1086.
                                int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 1085;
                                // The priority term shifts to 0 as in case -2030516682, so the key
                                // is 30628.
                                char key = (char) (30628 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                if (androidx.recyclerview.widget.d_2.f(17,
                                        ViewConfiguration.getKeyRepeatTimeout() >> 16, key, offset, classRefName)) {
                                    // Index 53 selects MIntegralConstans.
                                    index = 53;
                                    break lookup;
                                }
                                break;
                            }
                        case 329817920:
                            {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Positive uptime makes offset 241.
                                int offset = 242 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The positive zoom timeout makes the key 17512; indexOf("", "",
                                // 0) is 0, so the length is 19.
                                if (classRefName.equals(decode((char) (17513
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), offset,
                                        TextUtils.indexOf("", "", 0) + 19).intern())) {
                                    // Index 13 selects RewardVideoListener.
                                    index = 13;
                                    break lookup;
                                }
                                break;
                            }
                        case 336960212:
                            {
                                // getCapsMode with no requested modes returns 0, so offset is 904;
                                // indexOf("", "", 0, 0) is 0, so the key is 52472.
                                int offset = 904 - TextUtils.getCapsMode("", 0, 0);
                                // A match maps to 33 and a miss to 37, so the test is true only
                                // for a miss, which then takes the plain break to -1.
                                if ((classRefName.equals(decode((char) (TextUtils.indexOf("", "", 0, 0) + 52472), offset,
                                        KeyEvent.getDeadChar(0, 0) + 12).intern()) ? 33 : 37) != 33) {
                                    break;
                                }
                                // Index 43 selects CampaignUnit from base.entity.
                                index = 43;
                                break lookup;
                            }
                        case 388542383:
                            {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // offset is 859 once the process has used CPU time.
                                int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 858;
                                // lastIndexOf("", '0') is -1, so the key is -1 - (-1) = 0.
                                char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                if (androidx.recyclerview.widget.d_2.f(8, android.os.Process.myPid() >> 22, key, offset, classRefName)) {
                                    // Index 41 shares WallView with index 42 from case 1491724830.
                                    index = 41;
                                    break lookup;
                                }
                                break;
                            }
                        case 522506349:
                            {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The positive zoom timeout makes offset 75.
                                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 74;
                                // The key is 9586 plus the signed low byte of the modifier mask;
                                // makeMeasureSpec(0, 0) is 0, so the length is 20.
                                if (classRefName.equals(decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 9586), offset,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 20).intern())) {
                                    // Index 3 selects VideoWebViewActivity.
                                    index = 3;
                                    break lookup;
                                }
                                break;
                            }
                        case 604727084:
                            {
                                // lastIndexOf on an empty string is -1, so offset is 1204.
                                int offset = 1203 - TextUtils.lastIndexOf("", '0');
                                // Color.blue(0) is 0, so the key is 63451; indexOf("", "", 0) is
                                // 0, so the length is 12.
                                if (classRefName.equals(decode((char) (63451 - Color.blue(0)), offset, 12 - TextUtils.indexOf("", "", 0))
                                        .intern())) {
                                    // Index 60 selects the class named interstitial in the
                                    // interstitial.jscommon package.
                                    index = 60;
                                    break lookup;
                                }
                                break;
                            }
                        case 675209731:
                            {
                                // The drawing-cache shift is 0 for sizes below 16 MiB, giving
                                // offset 185; with Color.blue(0) and Color.red(0) both 0, the key
                                // is 45650 and the length 10.
                                int offset = 185 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                if (classRefName.equals(decode((char) (Color.blue(0) + 45650), offset, 10 - Color.red(0)).intern())) {
                                    // Index 10 selects CampaignEx.
                                    index = 10;
                                    break lookup;
                                }
                                break;
                            }
                        case 713779451:
                            {
                                // resolveSize(0, 0) is 0, so offset is 1804.
                                int offset = 1804 - View.resolveSize(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // With CPU time used, the key is 9493 - 1 = 9492; the size of a
                                // zero measure spec is 0, so the length is 26.
                                if (classRefName.equals(decode((char) (9493 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        offset, 26 - View.MeasureSpec.getSize(0)).intern())) {
                                    // Reads flowState and writes flowCounter; from flowState 1,
                                    // step 28 is even and gives 79 (MintegralClickMiniCardView),
                                    // while an odd step gives 20 (MTGInterstitialHandler), the
                                    // index that case 1792690910 assigns.
                                    int step = flowState + 27;
                                    flowCounter = step % 128;
                                    if (step % 2 != 0) {
                                        index = 20;
                                        break lookup;
                                    }
                                    index = 79;
                                    break lookup;
                                }
                                break;
                            }
                        case 745946635:
                            {
                                // The packed type of 0L is 0, so offset is 593.
                                int offset = ExpandableListView.getPackedPositionType(0L) + 593;
                                // The key is the long-press timeout shifted by 16, and the length
                                // is 13 minus the gid looked up for an empty name.
                                if (classRefName.equals(decode((char) (ViewConfiguration.getLongPressTimeout() >> 16), offset,
                                        13 - android.os.Process.getGidForName("")).intern())) {
                                    // Index 27 selects NativeListener.
                                    index = 27;
                                    break lookup;
                                }
                                break;
                            }
                        case 751945826:
                            {
                                // offset is 2064 minus the scrollbar size shifted by 8;
                                // Color.green(0) is 0, so the key is 6581.
                                int offset = 2064 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char key = (char) (Color.green(0) + 6581);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The positive zoom timeout passes 1 as the second argument.
                                if (androidx.recyclerview.widget.d_2.f(57,
                                        zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, key, offset, classRefName)) {
                                    // Only the shared flowState changes here; the index is 86
                                    // whichever value flowCounter held.
                                    int step = flowCounter + 47;
                                    flowState = step % 128;
                                    int parity = step % 2;
                                    // Index 86 selects MintegralLandingPageView.
                                    index = 86;
                                    break lookup;
                                }
                                break;
                            }
                        case 787683072:
                            {
                                // lastIndexOf on an empty string is -1, so offset is 1024.
                                int offset = TextUtils.lastIndexOf("", '0', 0) + 1025;
                                // indexOf("", "", 0, 0) and indexOf("", "", 0) are both 0, so the
                                // key is 36554 and the length 12.
                                if (classRefName.equals(decode((char) (TextUtils.indexOf("", "", 0, 0) + 36554), offset,
                                        12 - TextUtils.indexOf("", "", 0)).intern())) {
                                    // Index 50 selects MTGImageView.
                                    index = 50;
                                    break lookup;
                                }
                                break;
                            }
                        case 824636291:
                            {
                                // getOffsetBefore("", 0) is 0, so offset is 195.
                                int offset = 195 - TextUtils.getOffsetBefore("", 0);
                                // resolveSizeAndState of zeros is 0, so the key is 0; indexOf on
                                // an empty string is -1, so the length is 21.
                                if (classRefName.equals(decode((char) View.resolveSizeAndState(0, 0, 0), offset,
                                        20 - TextUtils.indexOf("", '0', 0)).intern())) {
                                    // Index 11 selects InterVideoOutListener.
                                    index = 11;
                                    break lookup;
                                }
                                break;
                            }
                        case 830238336:
                            {
                                // lastIndexOf("", '0') is -1, so offset is 1120; Color.green(0) is
                                // 0, so the key is 59244.
                                int offset = 1119 - TextUtils.lastIndexOf("", '0');
                                char key = (char) (59244 - Color.green(0));
                                if (androidx.recyclerview.widget.d_2.f(14,
                                        ViewConfiguration.getDoubleTapTimeout() >> 16, key, offset, classRefName)) {
                                    // Index 55 selects MtgWallHandler.
                                    index = 55;
                                    break lookup;
                                }
                                break;
                            }
                        case 849576491:
                            {
                                // offset is 698 plus the scrollbar fade duration shifted by 16.
                                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 698;
                                // The key is 57792 plus the maximum key code shifted by 16, and
                                // resolveOpacity(0, 0) is 0, so the length is 19.
                                if (classRefName.equals(decode((char) ((KeyEvent.getMaxKeyCode() >> 16) + 57792), offset,
                                        19 - Drawable.resolveOpacity(0, 0)).intern())) {
                                    // Index 33 selects MintegralAdActivity.
                                    index = 33;
                                    break lookup;
                                }
                                break;
                            }
                        case 879499863:
                            {
                                // offset is 1451 plus the gid looked up for an empty name.
                                int offset = android.os.Process.getGidForName("") + 1451;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The positive global-action key timeout makes the key 14769.
                                char key = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 14768);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Positive uptime passes 1 as the second argument.
                                if (androidx.recyclerview.widget.d_2.f(51,
                                        uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, key, offset, classRefName)) {
                                    // Index 70 also selects MintegralVideoView.
                                    index = 70;
                                    break lookup;
                                }
                                break;
                            }
                        case 888727913:
                            {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The positive timeout makes offset 34; a zero packed type makes
                                // the key 0; the maximum volume of 1.0 makes the length 19.
                                int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33;
                                char key = (char) ExpandableListView.getPackedPositionType(0L);
                                float maxVolume = AudioTrack.getMaxVolume();
                                if (classRefName.equals(decode(key, offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18).intern())) {
                                    // factoryIndex is only changed inside case -1980005015, so
                                    // here it is still 1 and the result is MIntegralSDKFactory,
                                    // the only route to index 1.
                                    index = factoryIndex;
                                    break lookup;
                                }
                                break;
                            }
                        case 892841421:
                            {
                                // offset is 928 and the key 11587 once the drawing-cache shift is
                                // 0; a zero length gives decode a length of 11.
                                int offset = 928 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11587);
                                float length = PointF.length(0.0F, 0.0F);
                                if (classRefName.equals(decode(key, offset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11).intern())) {
                                    // Index 45 shares BrowserView with index 46 from case
                                    // 2118015322.
                                    index = 45;
                                    break lookup;
                                }
                                break;
                            }
                        case 897829864:
                            {
                                // indexOf("", '0') is -1, so offset is 1238;
                                // MeasureSpec.getMode(0) is 0, so the key is 8087.
                                int offset = 1237 - TextUtils.indexOf("", '0');
                                char key = (char) (View.MeasureSpec.getMode(0) + 8087);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // A zero fraction passes sign 0 as the second argument.
                                if (androidx.recyclerview.widget.d_2.f(11,
                                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, key, offset, classRefName)) {
                                    // Index 63 shares the mtgjscommon BaseWebView with index 64.
                                    index = 63;
                                    break lookup;
                                }
                                break;
                            }
                        case 923005467:
                            {
                                // indexOf("", "", 0, 0) is 0, so offset is 53; the key is
                                // indexOf("", ""), also 0, and the length is 22.
                                int offset = TextUtils.indexOf("", "", 0, 0) + 53;
                                if (classRefName.equals(decode((char) TextUtils.indexOf("", ""), offset,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 22).intern())) {
                                    // Index 2 selects MTGRewardVideoActivity.
                                    index = 2;
                                    break lookup;
                                }
                                break;
                            }
                        case 963675317:
                            {
                                // rgb of black is -16777216, so offset is 368;
                                // normalizeMetaState(0) is 0, so the length is 50.
                                int offset = Color.rgb(0, 0, 0) + 16777584;
                                if (classRefName.equals(decode((char) (MotionEvent.axisFromString("") + 1), offset,
                                        50 - KeyEvent.normalizeMetaState(0)).intern())) {
                                    // Index 19 also selects MTGBannerWebView.
                                    index = 19;
                                    break lookup;
                                }
                                break;
                            }
                        case 985183301:
                            {
                                // offset is 2273; the positive friction makes the key 1 - 1 = 0;
                                // resolveSize(0, 0) is 0, so the length is 51.
                                int offset = Gravity.getAbsoluteGravity(0, 0) + 2273;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                if (classRefName.equals(decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        offset, View.resolveSize(0, 0) + 51).intern())) {
                                    // Updates flowState from flowCounter + 57; the index is 93 on
                                    // every match.
                                    int step = flowCounter + 57;
                                    flowState = step % 128;
                                    int parity = step % 2;
                                    // Index 93 shares the mtgsignalcommon BaseWebView with index
                                    // 92 from case -1265212384.
                                    index = 93;
                                    break lookup;
                                }
                                break;
                            }
                        case 989671232:
                            {
                                // offset is 1580 minus the tap timeout shifted by 16; the key is
                                // 31082 plus the touch slop shifted by 8.
                                int offset = 1580 - (ViewConfiguration.getTapTimeout() >> 16);
                                char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 31082);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The positive scroll friction makes the length 26.
                                if (classRefName.equals(decode(key, offset,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25).intern())) {
                                    // Index 73 selects MintegralNativeEndCardView.
                                    index = 73;
                                    break lookup;
                                }
                                break;
                            }
                        case 1014009286:
                            {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The positive zoom timeout makes offset 1664; Color.red(0) makes
                                // the key 0; a zero packed type gives the length 21.
                                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1663;
                                if (classRefName.equals(decode((char) Color.red(0), offset,
                                        ExpandableListView.getPackedPositionType(0L) + 21).intern())) {
                                    // Index 75 shares MintegralClickCTAView with the odd-step
                                    // branch of case -2030516682.
                                    index = 75;
                                    break lookup;
                                }
                                break;
                            }
                        case 1027072306:
                            {
                                // Color.green(0) is 0, so offset is 316.
                                int offset = Color.green(0) + 316;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // With CPU time used, the key is 1 - 1 = 0; the length is 36 plus
                                // the maximum key code shifted by 16.
                                if (classRefName.equals(decode((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        offset, (KeyEvent.getMaxKeyCode() >> 16) + 36).intern())) {
                                    // Index 17 also selects MTGBannerView.
                                    index = 17;
                                    break lookup;
                                }
                                break;
                            }
                        case 1074855404:
                            {
                                // offset is 2119 minus the axis that MotionEvent.axisFromString
                                // parses from an empty string.
                                int offset = 2119 - MotionEvent.axisFromString("");
                                // -16777195 minus black's -16777216 gives a length of 21; the key
                                // is the scrollbar fade duration shifted by 16.
                                if (classRefName.equals(decode((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), offset,
                                        -16777195 - Color.rgb(0, 0, 0)).intern())) {
                                    // Index 87 selects MintegralPlayableView.
                                    index = 87;
                                    break lookup;
                                }
                                break;
                            }
                        case 1079743836:
                            {
                                // indexOf("", "", 0) is 0, so offset is 2194; the key is 44492
                                // plus the pid shifted by 22.
                                int offset = 2194 - TextUtils.indexOf("", "", 0);
                                if (classRefName.equals(decode((char) ((android.os.Process.myPid() >> 22) + 44492), offset,
                                        KeyEvent.keyCodeFromString("") + 22).intern())) {
                                    // Index 89 selects OnMTGMediaViewListener, which is also the
                                    // odd-step result of case -75274960.
                                    index = 89;
                                    break lookup;
                                }
                                break;
                            }
                        case 1090486275:
                            {
                                // offset is 1380 plus the key-repeat delay shifted by 16;
                                // lastIndexOf("", '0') is -1, so the key is 0.
                                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1380;
                                char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The positive scroll friction passes 1 as the second argument.
                                if (androidx.recyclerview.widget.d_2.f(53,
                                        scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, key, offset, classRefName)) {
                                    // Index 68 shares MTGAlertDialog with index 67 from case
                                    // 1704806948.
                                    index = 68;
                                    break lookup;
                                }
                                break;
                            }
                        case 1138147458:
                            {
                                // rgb of black plus 16778369 gives offset 1153; the trimmed length
                                // of "" is 0, so the key is 55502.
                                int offset = Color.rgb(0, 0, 0) + 16778369;
                                // getPackedPositionChild(0L) is -1, so the length is 19.
                                if (classRefName.equals(decode((char) (55502 - TextUtils.getTrimmedLength("")), offset,
                                        ExpandableListView.getPackedPositionChild(0L) + 20).intern())) {
                                    // Index 57 selects MtgBidCommonHandler.
                                    index = 57;
                                    break lookup;
                                }
                                break;
                            }
                        case 1139753057:
                            {
                                // indexOf("", '0') is -1, so offset is 916; the key is 15696 + 1 =
                                // 15697.
                                int offset = 915 - TextUtils.indexOf("", '0');
                                // getCapsMode with no requested modes is 0, so the length is 12.
                                if (classRefName.equals(decode((char) (15696 - TextUtils.indexOf("", '0', 0, 0)), offset,
                                        TextUtils.getCapsMode("", 0, 0) + 12).intern())) {
                                    // Index 44 selects BaseFragment from base.fragment.
                                    index = 44;
                                    break lookup;
                                }
                                break;
                            }
                        case 1163838042:
                            {
                                // Color.blue(0) is 0, so offset is 542.
                                int offset = 542 - Color.blue(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Positive elapsed realtime makes the key 47587; the 58/16 mapping
                                // only restates the equals result.
                                if ((classRefName.equals(decode((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                        + 47586), offset, KeyEvent.getDeadChar(0, 0) + 12).intern()) ? 58 : 16) != 16) {
                                    // Index 25 selects WallFragment.
                                    index = 25;
                                    break lookup;
                                }
                                break;
                            }
                        case 1164173445:
                            {
                                // getBitsPerPixel of the unknown format 0 is -1, so offset is
                                // 2345; the key is 30158 plus the tap timeout shifted by 16.
                                int offset = 2344 - ImageFormat.getBitsPerPixel(0);
                                char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 30158);
                                if (androidx.recyclerview.widget.d_2.f(59,
                                        ViewConfiguration.getFadingEdgeLength() >> 16, key, offset, classRefName)) {
                                    // Index 95 also selects the mtgsignalcommon WindVaneWebView.
                                    index = 95;
                                    break lookup;
                                }
                                break;
                            }
                        case 1194888483:
                            {
                                // offset is 668 plus the maximum key code shifted by 16.
                                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 668;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // With CPU time used, the key is 1 - 1 = 0; the length is 15 plus
                                // the key-repeat timeout shifted by 16.
                                if (classRefName.equals(decode((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        offset, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15).intern())) {
                                    // Index 31 selects TabListFragment.
                                    index = 31;
                                    break lookup;
                                }
                                break;
                            }
                        case 1253985693:
                            {
                                // The packed group of 0L is 0, so offset is 823.
                                int offset = 823 - ExpandableListView.getPackedPositionGroup(0L);
                                // The length is 25 when the drawing-cache size is below 16 MiB;
                                // the key is the long-press timeout shifted by 16.
                                if (classRefName.equals(decode((char) (ViewConfiguration.getLongPressTimeout() >> 16), offset,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25).intern())) {
                                    // Index 39 selects ImpressionCampaignExModel.
                                    index = 39;
                                    break lookup;
                                }
                                break;
                            }
                        case 1297340448:
                            {
                                // Color.red(0) is 0, so offset is 283; a zero measure spec gives
                                // both the key 0 and the length 20.
                                int offset = Color.red(0) + 283;
                                if (classRefName.equals(decode((char) View.MeasureSpec.makeMeasureSpec(0, 0), offset,
                                        View.MeasureSpec.getSize(0) + 20).intern())) {
                                    // Index 15 selects InterstitialListener, which is also the
                                    // even-step result of case -2030516682.
                                    index = 15;
                                    break lookup;
                                }
                                break;
                            }
                        case 1306792763:
                            {
                                // The mode of a zero measure spec is 0, so offset is 440; the
                                // priority term shifts to 0, so the key is 42860.
                                int offset = 440 - View.MeasureSpec.getMode(0);
                                char key = (char) (42860 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                if (androidx.recyclerview.widget.d_2.f(27, android.os.Process.myTid() >> 22, key, offset, classRefName)) {
                                    // Index 21 selects MTGInterstitialVideoHandler.
                                    index = 21;
                                    break lookup;
                                }
                                break;
                            }
                        case 1331885131:
                            {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The maximum volume of 1.0 makes offset 1172; a zero fraction
                                // makes the key 0.
                                int offset = 1173 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The 18/89 mapping reduces to d_2.f's boolean; CPU time, once
                                // used, passes 1 as the second argument.
                                if ((androidx.recyclerview.widget.d_2.f(16,
                                        elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1, key, offset, classRefName) ? 18 : 89)
                                        != 89) {
                                    // Index 58 selects LoadingActivity.
                                    index = 58;
                                    break lookup;
                                }
                                break;
                            }
                        case 1355875652:
                            {
                                // 1359 - 48 gives offset 1311.
                                int offset = 1359 - AndroidCharacter.getMirror('0');
                                // The key is 14523 less the long-press timeout shifted by 16;
                                // lastIndexOf on an empty string is -1, so the length is 55.
                                if (classRefName.equals(decode((char) (14523 - (ViewConfiguration.getLongPressTimeout() >> 16)), offset,
                                        54 - TextUtils.lastIndexOf("", '0')).intern())) {
                                    // Index 66 also selects the mtgjscommon WindVaneWebView.
                                    index = 66;
                                    break lookup;
                                }
                                break;
                            }
                        case 1357502028:
                            {
                                // indexOf on an empty string is -1, so offset is 1008;
                                // Color.blue(0) is 0, so the key is 63447.
                                int offset = TextUtils.indexOf("", '0', 0) + 1009;
                                char key = (char) (Color.blue(0) + 63447);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The positive timeout makes the length 16.
                                if (classRefName.equals(decode(key, offset,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15)
                                        .intern())) {
                                    // Index 49 selects CommonJumpLoader.
                                    index = 49;
                                    break lookup;
                                }
                                break;
                            }
                        case 1448823153:
                            {
                                // A child packed position sets the top bit of the long, so it is
                                // negative, its sign is -1, and offset is 94 + 1 = 95.
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int offset = 94 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                // indexOf("", '0') is -1, so the key is 22450.
                                char key = (char) (TextUtils.indexOf("", '0') + 22451);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Positive elapsed realtime passes 1 as the second argument.
                                if (androidx.recyclerview.widget.d_2.f(17,
                                        elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, key, offset, classRefName)) {
                                    // Index 4 selects AbstractActivity.
                                    index = 4;
                                    break lookup;
                                }
                                break;
                            }
                        case 1491724830:
                            {
                                // getOffsetBefore("", 0) is 0, so offset is 867; the mode of a
                                // zero spec is 0, so the key is 49539.
                                int offset = 867 - TextUtils.getOffsetBefore("", 0);
                                char key = (char) (49539 - View.MeasureSpec.getMode(0));
                                if (androidx.recyclerview.widget.d_2.f(37, KeyEvent.getMaxKeyCode() >> 16, key, offset, classRefName)) {
                                    // Index 42 also selects WallView.
                                    index = 42;
                                    break lookup;
                                }
                                break;
                            }
                        case 1505622627:
                            {
                                // Color.blue(0) and Color.green(0) are 0, so offset is 2216 and
                                // the key 55965.
                                int offset = 2216 - Color.blue(0);
                                char key = (char) (Color.green(0) + 55965);
                                if (androidx.recyclerview.widget.d_2.f(16, ViewConfiguration.getJumpTapTimeout() >> 16,
                                        key, offset, classRefName)) {
                                    // Index 90 selects BannerAdListener.
                                    index = 90;
                                    break lookup;
                                }
                                break;
                            }
                        case 1541095059:
                            {
                                // Absolute gravity 0 gives offset 717, and Color.blue(0) gives the
                                // key 5789.
                                int offset = 717 - Gravity.getAbsoluteGravity(0, 0);
                                char key = (char) (5789 - Color.blue(0));
                                // A true result maps to 25, so the test is true only for a failed
                                // check, which breaks to -1.
                                if ((androidx.recyclerview.widget.d_2.f(21, android.os.Process.myPid() >> 22, key, offset, classRefName)
                                        ? 25 : 91) != 25) {
                                    break;
                                }
                                // Index 34 selects BottomRefreshListView.
                                index = 34;
                                break lookup;
                            }
                        case 1607057168:
                            {
                                // offset is 996 minus the gid looked up for an empty name; the key
                                // is 58179 plus the long-press timeout shifted by 16.
                                int offset = 996 - android.os.Process.getGidForName("");
                                char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58179);
                                // The priority term shifts to 0, so d_2.f receives 11 and 0 as its
                                // first two arguments.
                                if (androidx.recyclerview.widget.d_2.f(11,
                                        android.os.Process.getThreadPriority(0) + 20 >> 6, key, offset, classRefName)) {
                                    // Index 48 selects AppReceiver.
                                    index = 48;
                                    break lookup;
                                }
                                break;
                            }
                        case 1659288939:
                            {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The maximum volume of 1.0 makes offset 812; the long-press shift
                                // makes the key 0 for timeouts below 65536 ms.
                                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 811;
                                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // The child packed position is negative, so this call passes -1 as
                                // the second argument.
                                if (androidx.recyclerview.widget.d_2.f(10,
                                        packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1, key, offset,
                                        classRefName)) {
                                    // Index 38 selects WallService.
                                    index = 38;
                                    break lookup;
                                }
                                break;
                            }
                        case 1704806948:
                            {
                                float length = PointF.length(0.0F, 0.0F);
                                // A zero length has sign 0, so offset is 1366; getDefaultSize(0,
                                // 0) is 0, so the length is 14.
                                int offset = 1366 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                if (classRefName.equals(decode((char) (ViewConfiguration.getScrollBarSize() >> 8), offset,
                                        14 - View.getDefaultSize(0, 0)).intern())) {
                                    // Index 67 selects MTGAlertDialog.
                                    index = 67;
                                    break lookup;
                                }
                                break;
                            }
                        case 1746536452:
                            {
                                // offset is 1249 for pids below 2^22; Color.alpha(0) is 0, so the
                                // key is 10725.
                                int offset = 1249 - (android.os.Process.myPid() >> 22);
                                // getCapsMode with no requested modes is 0, so the length is 47.
                                if (classRefName.equals(decode((char) (Color.alpha(0) + 10725), offset,
                                        47 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                                    // Index 64 also selects the mtgjscommon BaseWebView.
                                    index = 64;
                                    break lookup;
                                }
                                break;
                            }
                        case 1792690910:
                            {
                                // makeMeasureSpec(0, 0) is 0, so offset is 418.
                                int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 418;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Positive uptime makes the key 32260; lastIndexOf on an empty
                                // string is -1, so the length is 22.
                                if (classRefName.equals(decode((char) (32261 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        offset, TextUtils.lastIndexOf("", '0', 0) + 23).intern())) {
                                    // Index 20 selects MTGInterstitialHandler.
                                    index = 20;
                                    break lookup;
                                }
                                break;
                            }
                        case 1884374718:
                            {
                                // indexOf("", '0') is -1, so offset is 467.
                                int offset = 466 - TextUtils.indexOf("", '0');
                                // The key is 25329 less the maximum key code shifted by 16, and
                                // the length is 21 plus the long-press shift.
                                if (classRefName.equals(decode((char) (25329 - (KeyEvent.getMaxKeyCode() >> 16)), offset,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 21).intern())) {
                                    // Index 22 selects MTGRewardVideoHandler.
                                    index = 22;
                                    break lookup;
                                }
                                break;
                            }
                        case 1991923194:
                            {
                                // lastIndexOf on an empty string is -1, so offset is 1103; the key
                                // and the extra length are both 0 under the usual small values,
                                // giving 17.
                                int offset = 1102 - TextUtils.lastIndexOf("", '0', 0, 0);
                                if (classRefName.equals(decode((char) (ViewConfiguration.getFadingEdgeLength() >> 16), offset,
                                        (android.os.Process.myPid() >> 22) + 17).intern())) {
                                    // Index 54 selects RoverCampaignUnit.
                                    index = 54;
                                    break lookup;
                                }
                                break;
                            }
                        case 2004707743:
                            {
                                // rgb of black plus 16778971 gives offset 1755; the key is 36006
                                // less the long-press shift.
                                int offset = Color.rgb(0, 0, 0) + 16778971;
                                char key = (char) (36006 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // With CPU time used, the length is 49.
                                if (classRefName.equals(decode(key, offset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 48)
                                        .intern())) {
                                    // Index 78 also selects MintegralBaseView.
                                    index = 78;
                                    break lookup;
                                }
                                break;
                            }
                        case 2038381641:
                            {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // With CPU time used, offset is 683.
                                int offset = 684 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The positive friction makes the key 1 - 1 = 0; indexOf("", "")
                                // is 0, so the length is 15.
                                if (classRefName.equals(decode((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        offset, TextUtils.indexOf("", "") + 15).intern())) {
                                    // Index 32 selects ShuffleFragment.
                                    index = 32;
                                    break lookup;
                                }
                                break;
                            }
                        case 2095560678:
                            {
                                // makeMeasureSpec(0, 0) is 0, so offset is 1226; the key is 36772
                                // less the drawing-cache shift, and a zero mode gives length 12.
                                int offset = 1226 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                if (classRefName.equals(decode((char) (36772 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        offset, View.MeasureSpec.getMode(0) + 12).intern())) {
                                    // Index 62 selects BidResponsed, which is also the even-step
                                    // result of case -1265212384.
                                    index = 62;
                                    break lookup;
                                }
                                break;
                            }
                        case 2118015322:
                            {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The positive friction makes offset 939, and getOffsetBefore("",
                                // 0) is 0, so the key is 56781.
                                int offset = 940 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                char key = (char) (56781 - TextUtils.getOffsetBefore("", 0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // The test is inverted: a failed check stores 69, and a match
                                // leaves index at its initial 0; the zero packed group makes the
                                // length 43.
                                if (!classRefName.equals(decode(key, offset,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 43)
                                        .intern())) {
                                    index = 69;
                                }
                                // Index is 69 only after a failed check, so this branch runs only
                                // on a match and replaces the index with 46; after a failed check
                                // the plain break below still ends the lookup with -1.
                                if (index != 69) {
                                    // A match also updates the shared flowState from flowCounter +
                                    // 103.
                                    int step = flowCounter + 103;
                                    flowState = step % 128;
                                    int parity = step % 2;
                                    // Index 46 selects BrowserView.
                                    index = 46;
                                    break lookup;
                                }
                                break;
                            }
                        // Any hash with no case of its own comes here and ends as -1.
                        default:
                            break;
                    }
                    // Reached by default and by every plain break after a failed check, so all
                    // such paths end with -1.
                    index = -1;
                    break lookup;
                }
                // Reached only by break noMatch from the earliest cases, with the same -1 result
                // as the assignment above.
                index = -1;
            }
            // Second stage: turns the index into a class literal. Several pairs of indices share
            // one class because two hashed strings resolve to it, and -1, 107 or any other
            // unlisted value falls to default.
            switch (index) {
                case 0:
                    // Reached only through case -1674303146, which keeps the initial index 0.
                    return MTGConfiguration.class;
                case 1:
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                case 5:
                    // Index 5 and index 91 both select a class named AbstractJSActivity, from the
                    // video.js and video.signal packages respectively.
                    return com.mintegral.msdk.video.js.activity.AbstractJSActivity.class;
                case 6:
                    return MTGActivity.class;
                case 7:
                    return MTGCommonActivity.class;
                case 8:
                    return MTGAuthorityActivity.class;
                case 9:
                    // Index 9 comes only from the even-step branch of case -75274960.
                    return com.mintegral.msdk.out.Campaign.class;
                case 10:
                    return com.mintegral.msdk.base.entity.CampaignEx.class;
                case 11:
                    return com.mintegral.msdk.videocommon.listener.InterVideoOutListener.class;
                case 12:
                    return com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener.class;
                case 13:
                    return com.mintegral.msdk.out.RewardVideoListener.class;
                case 14:
                    return MTGInterstitialActivity.class;
                case 15:
                    return com.mintegral.msdk.out.InterstitialListener.class;
                case 16:
                case 17:
                    return MTGBannerView.class;
                case 18:
                case 19:
                    return MTGBannerWebView.class;
                case 20:
                    return MTGInterstitialHandler.class;
                case 21:
                    return MTGInterstitialVideoHandler.class;
                case 22:
                    return MTGRewardVideoHandler.class;
                case 23:
                    return MTGBidInterstitialVideoHandler.class;
                case 24:
                    return MTGBidRewardVideoHandler.class;
                case 25:
                case 26:
                    return WallFragment.class;
                case 27:
                    return com.mintegral.msdk.out.NativeListener.class;
                case 28:
                    return com.mintegral.msdk.out.NativeListener.NativeTrackingListener.class;
                case 29:
                    return com.mintegral.msdk.out.NativeListener.NativeAdListener.class;
                case 30:
                    return AppWallTrackingListener.class;
                case 31:
                    return TabListFragment.class;
                case 32:
                    return ShuffleFragment.class;
                case 33:
                    return MintegralAdActivity.class;
                case 34:
                    return BottomRefreshListView.class;
                case 35:
                    return TabPageIndicator.class;
                case 36:
                case 37:
                    return WallViewPager.class;
                case 38:
                    return WallService.class;
                case 39:
                    return ImpressionCampaignExModel.class;
                case 40:
                    return TabListView.class;
                case 41:
                case 42:
                    return WallView.class;
                case 43:
                    return com.mintegral.msdk.base.entity.CampaignUnit.class;
                case 44:
                    return com.mintegral.msdk.base.fragment.BaseFragment.class;
                case 45:
                case 46:
                    return com.mintegral.msdk.base.webview.BrowserView.class;
                case 47:
                    return com.mintegral.msdk.base.webview.WebViewFragment.class;
                case 48:
                    return AppReceiver.class;
                case 49:
                    return com.mintegral.msdk.click.CommonJumpLoader.class;
                case 50:
                case 51:
                    return MTGImageView.class;
                case 52:
                    return MIntegralSDK.class;
                case 53:
                    return MIntegralConstans.class;
                case 54:
                    return RoverCampaignUnit.class;
                case 55:
                    return MtgWallHandler.class;
                case 56:
                    return MTGOfferWallHandler.class;
                case 57:
                    return MtgBidCommonHandler.class;
                case 58:
                    return com.mintegral.msdk.out.LoadingActivity.class;
                case 59:
                    return com.mintegral.msdk.out.IDownloadListener.class;
                case 60:
                    // Index 60 selects a class whose name is all lowercase, exactly as it appears
                    // in its package.
                    return com.mintegral.msdk.interstitial.jscommon.interstitial.class;
                case 61:
                    return BidManager.class;
                case 62:
                    return BidResponsed.class;
                case 63:
                case 64:
                    // The mtgjscommon and mtgsignalcommon packages each hold a BaseWebView, so
                    // indices 63-64 and 92-93 return different classes.
                    return com.mintegral.msdk.mtgjscommon.base.BaseWebView.class;
                case 65:
                case 66:
                    return com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.class;
                case 67:
                case 68:
                    return MTGAlertDialog.class;
                case 69:
                case 70:
                    return MintegralVideoView.class;
                case 71:
                case 72:
                    return MintegralVastEndCardView.class;
                case 73:
                case 74:
                    return MintegralNativeEndCardView.class;
                case 75:
                case 76:
                    return MintegralClickCTAView.class;
                case 77:
                case 78:
                    return MintegralBaseView.class;
                case 79:
                case 80:
                    return MintegralClickMiniCardView.class;
                case 81:
                case 82:
                    return MintegralContainerView.class;
                case 83:
                case 84:
                    return MintegralH5EndCardView.class;
                case 85:
                case 86:
                    return MintegralLandingPageView.class;
                case 87:
                case 88:
                    return MintegralPlayableView.class;
                case 89:
                    return OnMTGMediaViewListener.class;
                case 90:
                    return com.mintegral.msdk.out.BannerAdListener.class;
                case 91:
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 92:
                case 93:
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 94:
                case 95:
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 96:
                case 97:
                    return DomainMTGCommonActivity.class;
                // Both the -1 from any failed check and the 107 from the even branch of case
                // -126256187 end here, so callers must handle a null result.
                default:
                    return null;
            }
        }
    }
}
