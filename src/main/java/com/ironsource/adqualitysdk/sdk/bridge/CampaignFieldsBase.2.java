/*
 * Exposes fields of Mintegral campaign, reward and id objects through static accessors, and builds
 * a map from decoded string keys to handler objects. Each accessor reads one getter on the object
 * it is given. Around that read it advances the two shared static counters, so the branch a call
 * takes depends on every accessor call made before it in the process. The map keys and the
 * configuration constant name come from decodeChars, which reads the shared character table and
 * serialises use of the StringDecoder index under its lock. buildProbeMap and getConfigValue are
 * the instance overrides; the accessors and decodeChars are static.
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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import java.util.HashMap;

/**
 * Abstract Command subtype whose only shown content is the final nested extractor class.
 */
public abstract class CampaignFieldsBase extends Command {

    /**
     * Concrete command that supplies the probe map and the configuration value, and hosts static
     * accessors for Mintegral objects; all of them share the two counters and the decoding table
     * below.
     */
    public static final class CampaignFieldExtractor extends CampaignFieldsBase {
        // Branch counters shared by the guarded accessors below.
        public static int flowIndex;
        /**
         * Starts at 1 while flowIndex starts at 0, so the first accessor call reads different sums
         * depending on which counter it adds to.
         */
        public static int flowParity = 1;
        // Encoded character table and mask used by decodeChars.
        public static char[] encodedChars;
        public static long charMask;

        /**
         * Passes the string straight to the Command constructor; no other state is set up here.
         */
        public CampaignFieldExtractor(String s) {
            super(s);
        }

        /**
         * Returns the factory's SDK instance typed as Object. This method writes only flowParity,
         * so while nothing else changes flowIndex, every call computes i as flowIndex + 67. From
         * the initial 0 that is 67, which is odd, so the else branch returns the instance. On an
         * even sum the division in the try raises ArithmeticException, and the catch rethrows it.
         */
        public static Object getMBridgeSdk() {
            int i = flowIndex + 67;
            flowParity = i % 128;
            com.mbridge.msdk.system.a_2 mBridgeSDK;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
                try {
                    int i1 = 19 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
            }
            return mBridgeSDK;
        }

        /**
         * Worked start: flowParity 1 gives i = 54, stored in flowIndex; then 54 + 95 = 149 is odd,
         * so the id is returned. On an even second sum, `throw null` raises NullPointerException,
         * which the catch rethrows.
         */
        public static String extractId(CampaignEx campaign) {
            int i = flowParity + 53;
            flowIndex = i % 128;
            int i1 = i % 2;
            String id = campaign.getId();
            int i2 = flowIndex + 95;
            flowParity = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                return id;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the placement id when i is even. From flowParity 1, i is 112, the ternary yields
         * 80, and 80 is not 69, so the value is returned. Odd sums still call the getter and then
         * throw NullPointerException.
         */
        public static String extractPlacementId(CampaignEx campaign) {
            int i = flowParity + 111;
            flowIndex = i % 128;
            if ((i % 2 != 0 ? 69 : 80) != 69) {
                return campaign.getPlacementId();
            }
            campaign.getPlacementId();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the icon URL when the second sum is odd. When it is even, the division in the
         * try throws ArithmeticException before the return inside it can run.
         */
        public static String extractIconUrl(CampaignEx campaign) {
            int i = flowParity + 53;
            flowIndex = i % 128;
            int i1 = i % 2;
            String iconUrl = campaign.getIconUrl();
            int i2 = flowIndex + 87;
            flowParity = i2 % 128;
            if ((i2 % 2 == 0 ? 79 : 85) != 79) {
                return iconUrl;
            }
            try {
                int i3 = 33 / 0;
                return iconUrl;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the image URL only when the second sum, taken from the flowParity just written,
         * is even; odd sums throw NullPointerException.
         */
        public static String extractImageUrl(CampaignEx campaign) {
            int i = flowIndex + 43;
            flowParity = i % 128;
            int i1 = i % 2;
            String imageUrl = campaign.getImageUrl();
            int i2 = flowParity + 55;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return imageUrl;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Has no branch, so it always returns getAdHtml's value. Both counter steps read
         * flowParity and write flowIndex, so only the second write, (flowParity + 83) % 128,
         * survives.
         */
        public static String extractAdHtml(CampaignEx campaign) {
            int i = flowParity + 91;
            flowIndex = i % 128;
            int i1 = i % 2;
            String adHtml = campaign.getAdHtml();
            // Overwrites the flowIndex written three lines above.
            int i2 = flowParity + 83;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            return adHtml;
        }

        /**
         * Reads the ad type only when i is odd, with the ternary yielding 54. The second update
         * reads flowIndex, which this method has not changed, and stores the result in flowParity
         * again.
         */
        public static int extractAdType(CampaignEx campaign) {
            int i = flowIndex + 81;
            flowParity = i % 128;
            if ((i % 2 == 0 ? 38 : 54) == 54) {
                int adType = campaign.getAdType();
                int i1 = flowIndex + 41;
                flowParity = i1 % 128;
                int i2 = i1 % 2;
                return adType;
            }
            campaign.getAdType();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Needs an odd first sum to reach the getter's returned value. Inside that branch, an odd
         * second sum divides by zero before returning, so the URL is returned only for
         * odd-then-even sums.
         */
        public static String extractClickUrl(CampaignEx campaign) {
            int i = flowIndex + 85;
            flowParity = i % 128;
            if ((i % 2 == 0 ? 49 : 47) == 47) {
                String clickURL = campaign.getClickURL();
                int i1 = flowParity + 111;
                flowIndex = i1 % 128;
                // A result of 70 means i1 is odd, which leads into the division that throws
                // ArithmeticException.
                if ((i1 % 2 != 0 ? 70 : 99) != 99) {
                    try {
                        int i2 = 85 / 0;
                        return clickURL;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return clickURL;
            }
            campaign.getClickURL();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * i1 is 0 for an odd sum, and that case throws after the getter runs. From flowParity 1, i
         * is 16, which is even, so i1 is 1 and the unit id is returned.
         */
        public static String extractCampaignUnitId(CampaignEx campaign) {
            int i = flowParity + 15;
            flowIndex = i % 128;
            int i1 = i % 2 != 0 ? 0 : 1;
            String campaignUnitId = campaign.getCampaignUnitId();
            if (i1 == 0) {
                try {
                    int i2 = 26 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return campaignUnitId;
        }

        /**
         * Returns the package name when the second sum, built on the flowParity just written, is
         * odd; even sums throw NullPointerException.
         */
        public static String extractPackageName(CampaignEx campaign) {
            int i = flowIndex + 31;
            flowParity = i % 128;
            int i1 = i % 2;
            String packageName = campaign.getPackageName();
            int i2 = flowParity + 29;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 22 : 29) == 29) {
                return packageName;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Both sums add to the flowIndex value read on entry, because the first step writes only
         * flowParity. Since 67 and 1 are both odd, i and i2 share parity, and the link type is
         * returned when they are odd.
         */
        public static int extractLinkType(CampaignEx campaign) {
            int i = flowIndex + 67;
            flowParity = i % 128;
            int i1 = i % 2;
            int linkType = campaign.getLinkType();
            int i2 = flowIndex + 1;
            flowParity = i2 % 128;
            if ((i2 % 2 == 0 ? 14 : 61) != 14) {
                return linkType;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * An odd i gives 83 and returns the encoded video URL; an even i gives 5 and reaches the
         * division.
         */
        public static String extractVideoUrlEncode(CampaignEx campaign) {
            int i = flowIndex + 85;
            flowParity = i % 128;
            int i1 = i % 2 == 0 ? 5 : 83;
            String videoUrlEncode = campaign.getVideoUrlEncode();
            if (i1 != 83) {
                try {
                    int i2 = 27 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return videoUrlEncode;
        }

        /**
         * Returns the end screen URL when i is odd; even sums call the getter and then throw.
         */
        public static String extractEndScreenUrl(CampaignEx campaign) {
            int i = flowParity + 115;
            flowIndex = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                return campaign.getEndScreenUrl();
            }
            campaign.getEndScreenUrl();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the HTML URL when the second sum is odd; even sums reach the division and throw
         * ArithmeticException.
         */
        public static String extractHtmlUrl(CampaignEx campaign) {
            int i = flowIndex + 21;
            flowParity = i % 128;
            int i1 = i % 2;
            String htmlUrl = campaign.getHtmlUrl();
            int i2 = flowParity + 111;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 79 : 63) != 79) {
                return htmlUrl;
            }
            try {
                int i3 = 64 / 0;
                return htmlUrl;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the creative id as a long when the second sum is even; odd sums throw
         * NullPointerException.
         */
        public static long extractCreativeId(CampaignEx campaign) {
            int i = flowIndex + 69;
            flowParity = i % 128;
            int i1 = i % 2;
            long creativeId = campaign.getCreativeId();
            int i2 = flowParity + 63;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return creativeId;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Both sums add to the flowIndex read on entry, which this method never writes, so 13 and
         * 47 keep them at the same parity. The package source is returned when that parity is odd.
         */
        public static String extractPkgSource(CampaignEx campaign) {
            int i = flowIndex + 13;
            flowParity = i % 128;
            int i1 = i % 2;
            String pkgSource = campaign.getPkgSource();
            int i2 = flowIndex + 47;
            flowParity = i2 % 128;
            if ((i2 % 2 == 0 ? 48 : 31) != 48) {
                return pkgSource;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the banner URL when i is odd; an even i sets i1 to 1 and reaches the division.
         */
        public static String extractBannerUrl(CampaignEx campaign) {
            int i = flowIndex + 95;
            flowParity = i % 128;
            int i1 = i % 2 == 0 ? 1 : 0;
            String bannerUrl = campaign.getBannerUrl();
            if (i1 == 1) {
                try {
                    int i2 = 74 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bannerUrl;
        }

        /**
         * Branch-free: it always returns the banner HTML. It writes flowIndex and then flowParity,
         * the second from the just-written flowIndex.
         */
        public static String extractBannerHtml(CampaignEx campaign) {
            int i = flowParity + 51;
            flowIndex = i % 128;
            int i1 = i % 2;
            String bannerHtml = campaign.getBannerHtml();
            int i2 = flowIndex + 77;
            flowParity = i2 % 128;
            int i3 = i2 % 2;
            return bannerHtml;
        }

        /**
         * The ternary yields 1 for an even second sum, which returns the zip value; odd sums
         * throw.
         */
        public static String extractAdZip(CampaignEx campaign) {
            int i = flowIndex + 81;
            flowParity = i % 128;
            int i1 = i % 2;
            String adZip = campaign.getAdZip();
            int i2 = flowParity + 69;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) == 1) {
                return adZip;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Needs two conditions in turn: an odd i to pass the division check, then an even i3,
         * computed from the flowParity just written, to return. i2 is 0 and serves only as the
         * ternary's false value in the second test.
         */
        public static String extractNativeVideoTracking(CampaignEx campaign) {
            int i = flowIndex + 93;
            flowParity = i % 128;
            int i1 = i % 2 == 0 ? 3 : 76;
            int i2 = 0;
            String nativeVideoTrackingString = campaign.getNativeVideoTrackingString();
            if (i1 != 76) {
                try {
                    int i3 = 0 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i3 = flowParity + 29;
            flowIndex = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) != 0) {
                return nativeVideoTrackingString;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Both sums start from the same flowParity, and 17 and 99 are both odd, so they share
         * parity. The reward name is returned when they are even; odd sums reach the division.
         */
        public static String extractRewardName(RewardInfo reward) {
            int i = flowParity + 17;
            flowIndex = i % 128;
            int i1 = i % 2;
            String rewardName = reward.getRewardName();
            int i2 = flowParity + 99;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 27 : 1) != 27) {
                return rewardName;
            }
            try {
                int i3 = 70 / 0;
                return rewardName;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Branch-free: it always returns the reward amount string. The second write to flowIndex
         * replaces the first.
         */
        public static String extractRewardAmount(RewardInfo reward) {
            int i = flowParity + 101;
            flowIndex = i % 128;
            int i1 = i % 2;
            String rewardAmount = reward.getRewardAmount();
            int i2 = flowParity + 59;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            return rewardAmount;
        }

        /**
         * An even i sets i3 to 1 and throws after reading the flag. Otherwise the method returns
         * the complete-view flag only when i4, built from the flowIndex read on entry plus 9, is
         * odd. Because 87 and 9 are both odd, i and i4 share parity, so both tests pass together
         * only for odd sums.
         */
        public static boolean isRewardComplete(RewardInfo reward) {
            int i = flowIndex + 87;
            flowParity = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            int i3 = i1 == 0 ? 1 : 0;
            boolean completeView = reward.isCompleteView();
            if (i3 == 1) {
                try {
                    int i4 = 93 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i4 = flowIndex + 9;
            flowParity = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i2) == 1) {
                return completeView;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the unit id when i is even, where the ternary gives 26; odd sums call the getter
         * and then throw.
         */
        public static String extractUnitId(MBridgeIds ids) {
            int i = flowParity + 109;
            flowIndex = i % 128;
            if ((i % 2 != 0 ? 77 : 26) == 26) {
                return ids.getUnitId();
            }
            ids.getUnitId();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the placement id when i is odd, then moves flowIndex on from the flowParity just
         * stored.
         */
        public static String extractPlacementIdFromIds(MBridgeIds ids) {
            int i = flowIndex + 69;
            flowParity = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                String placementId = ids.getPlacementId();
                int i1 = flowParity + 77;
                flowIndex = i1 % 128;
                int i2 = i1 % 2;
                return placementId;
            }
            ids.getPlacementId();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * The listener is attached before the counter check, so on the path that throws
         * NullPointerException the banner view has already been given the listener. The method
         * returns normally when i is even.
         */
        public static void setBannerAdListener(MBBannerView view, BannerAdListener listener) {
            int i = flowParity + 101;
            flowIndex = i % 128;
            int i1 = i % 2 != 0 ? 0 : 1;
            view.setBannerAdListener(listener);
            if (i1 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes length characters from the shared table, starting at start, with the given key.
        public static String decodeChars(char key, int start, int length) {
            // StringDecoder.index is static and shared, so the lock keeps concurrent decodes from
            // stepping one another's position. A negative length fails at the array allocation
            // with NegativeArraySizeException.
            synchronized (StringDecoder.lock) {
                char[] chars = new char[length];
                StringDecoder.index = 0;
                while (true) {
                    int pos = StringDecoder.index;
                    // A length of 0 returns an empty string at once. Otherwise the loop runs until
                    // the shared index reaches length.
                    if (pos >= length) {
                        return new String(chars);
                    }
                    // Each output char is the table entry at start + pos, XORed with pos *
                    // charMask in long arithmetic and with key, then cut to 16 bits. start +
                    // length must not exceed the table length, or an
                    // ArrayIndexOutOfBoundsException escapes with the lock released.
                    chars[pos] = (char) (int) (encodedChars[start + pos] ^ pos * charMask ^ key);
                    pos++;
                    StringDecoder.index = pos;
                }
            }
        }

        @Override
        public final HashMap buildProbeMap() {
            HashMap map = new HashMap();
            // Every start, length and key is a base constant shifted either by a platform value
            // shifted right or by a compare-to-zero ternary that yields -1, 0 or 1.
            int i = 1700 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            map.put(decodeChars((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), i,
                    (ViewConfiguration.getTouchSlop() >> 8) + 15).intern(), new MintegralAdHolderMapper());
            int i1 = 0;
            // The thread priority plus 20 stays well under 64, so the shift adds 0 and the start
            // is 1715.
            int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1715;
            map.put(decodeChars((char) (TextUtils.getTrimmedLength("") + 59684), i2,
                    14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new ThreadPriorityProbe());
            // makeMeasureSpec(0, 0) and MeasureSpec.getSize(0) are both 0, so this entry reads 11
            // chars from 1729 and ends at 1740, the base start of the next entry. The entries read
            // consecutive runs of the table.
            int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1729;
            map.put(decodeChars((char) (33945 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), i3,
                    11 - View.MeasureSpec.getSize(0)).intern(), new CampaignFunction());
            int i4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1740;
            map.put(decodeChars((char) (TextUtils.indexOf("", '0') + 15984), i4,
                    11 - (android.os.Process.myTid() >> 22)).intern(), new CampaignExValueFunction());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i5 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1750;
            char longPressChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            map.put(decodeChars(longPressChar, i5, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10)
                    .intern(), new CampaignDescriptionFunction());
            int i6 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1762;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            map.put(decodeChars((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 43657),
                    i6, 9 - TextUtils.lastIndexOf("", '0', 0)).intern(), new ActionKeyTimeoutProbe());
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            int i7 = 1773 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
            map.put(decodeChars((char) (AndroidCharacter.getMirror('0') + 53798), i7,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7).intern(), new MbCampaignFunction());
            int i8 = TextUtils.lastIndexOf("", '0') + 1780;
            char trimmedChar = (char) (25715 - TextUtils.getTrimmedLength(""));
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            map.put(decodeChars(trimmedChar, i8,
                    (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 22).intern(),
                    new BannerListenerBinder());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // A child packed position has its top bit set and so is negative, which makes the
            // ternary -1 and the start 1802.
            int i9 = 1801 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            map.put(decodeChars((char) View.resolveSizeAndState(0, 0, 0), i9,
                    9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), new CampaignPriorityResolver());
            int i10 = TextUtils.indexOf("", "", 0, 0) + 1811;
            char repeatChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            map.put(decodeChars(repeatChar, i10, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14)
                    .intern(), new CampaignStringFunction2());
            int i11 = 1825 - android.os.Process.getGidForName("");
            map.put(decodeChars((char) TextUtils.getOffsetBefore("", 0), i11,
                    17 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new CampaignQueryFunction());
            int i12 = 1843 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            map.put(decodeChars((char) View.MeasureSpec.getMode(0), i12, 14 - (ViewConfiguration.getEdgeSlop() >> 16))
                    .intern(), new MeasureModeProbe());
            int i13 = 1857 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char cacheChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            map.put(decodeChars(cacheChar, i13, 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                    .intern(), new CampaignExString());
            int i14 = 1869 - Gravity.getAbsoluteGravity(0, 0);
            map.put(decodeChars((char) (View.resolveSize(0, 0) + 65405), i14,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8).intern(), new AbsoluteGravityProbe());
            int i15 = 1877 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            map.put(decodeChars((char) (35153 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), i15,
                    KeyEvent.getDeadChar(0, 0) + 17).intern(), new CampaignExMapFunction());
            int i16 = TextUtils.indexOf("", "") + 1894;
            map.put(decodeChars((char) (ExpandableListView.getPackedPositionGroup(0L) + 1476), i16,
                    TextUtils.indexOf("", "") + 13).intern(), new PackedPositionProbe());
            int i17 = 1907 - TextUtils.getOffsetAfter("", 0);
            map.put(decodeChars((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 30059), i17,
                    8 - TextUtils.indexOf("", '0', 0)).intern(), new MBridgeIdsExtractor());
            int i18 = 1916 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char pidChar = (char) (android.os.Process.myPid() >> 22);
            long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
            map.put(decodeChars(pidChar, i18,
                    (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 12).intern(),
                    new MbridgeCampaignStringGetter());
            int i19 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1929;
            char modeChar = (char) (64637 - View.MeasureSpec.getMode(0));
            float complexToFloat1 = TypedValue.complexToFloat(0);
            map.put(decodeChars(modeChar, i19, (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 12)
                    .intern(), new CampaignStringFunction3());
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            int i20 = 1942 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
            float maxVolume = AudioTrack.getMaxVolume();
            map.put(decodeChars((char) ((elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) - 1), i20,
                    11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), new CampaignExInfoFunction());
            int i21 = TextUtils.lastIndexOf("", '0', 0, 0) + 1952;
            float maxVolume1 = AudioTrack.getMaxVolume();
            float complexToFloat2 = TypedValue.complexToFloat(0);
            map.put(decodeChars((char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1), i21,
                    21 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1)).intern(), new RewardChecker());
            int i22 = (android.os.Process.myPid() >> 22) + 1972;
            map.put(decodeChars((char) (25667 - TextUtils.indexOf("", '0', 0)), i22,
                    16 - TextUtils.getOffsetBefore("", 0)).intern(), new ScrollBarFadeProbe());
            int i23 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1988;
            map.put(decodeChars((char) (TextUtils.indexOf("", "") + 39915), i23,
                    20 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new RewardInfoFunction());
            int i24 = 2008 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            map.put(decodeChars((char) (25462 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), i24,
                    13 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), new MaxKeyCodeProbe());
            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
            // As above, the child packed position is negative, so the start is 2021. With a length
            // of 15 from the empty-string indexOf, this run ends at 2036.
            int i25 = 2020 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
            map.put(decodeChars((char) (42804 - TextUtils.indexOf("", "")), i25,
                    15 - TextUtils.indexOf("", "", 0, 0)).intern(), new CampaignLookupFunction());
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the start is -16775180 +
            // 16777216 = 2036. Color.red(0) is 0, so the length is 28.
            int i26 = -16775180 - Color.rgb(0, 0, 0);
            map.put(decodeChars((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 51261), i26,
                    28 - Color.red(0)).intern(), new ScrollBarSizeProbe());
            // i1 is still 0 here, so the map is returned only when i27 is even; otherwise the
            // built map is dropped and NullPointerException is thrown.
            int i27 = flowIndex + 83;
            flowParity = i27 % 128;
            if ((i27 % 2 == 0 ? 1 : i1) == 0) {
                return map;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getConfigValue() {
            int i = flowIndex + 125;
            flowParity = i % 128;
            int i1 = i % 2;
            ConfigReader reader = Registry.getInstance().getConfigReader();
            Class<MBConfiguration> configClass = MBConfiguration.class;
            int red = Color.red(0);
            String s = reader.lookupStringConstant(configClass,
                    decodeChars((char) ((ViewConfiguration.getTapTimeout() >> 16) + 44747), red,
                    17 - android.os.Process.getGidForName("")).intern());
            int i2 = flowParity + 45;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return s;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

}
