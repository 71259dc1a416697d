/*
 * Exposes field readers over the ad network's campaign, banner and reward-video objects, plus a
 * table of named handler objects, to the resolver framework inherited from ResolverBase. The names
 * used as map keys and as the configuration key are built at run time by decode, which XORs slices
 * of the shared buffer with key and a per-call mask. Most methods first step one of two static
 * counters, counter and rotatingIndexB, by an odd amount modulo 128, and in most of them the
 * parity of that sum picks the branch. Results therefore depend on the order of earlier calls,
 * because both counters are static state shared by all callers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import java.util.HashMap;

public abstract class CampaignFieldsBase extends ResolverBase {
	/**
	 * The static getters take the campaign, view or activity as a parameter and keep no
	 * per-instance state, so they are called without an instance.
	 */
	public static final class CampaignAccessor extends CampaignFieldsBase {
		/**
		 * Character table that decode reads; it must be filled before the first decode call, and
		 * every offset plus length passed to decode must stay within its bounds.
		 */
		public static char[] buffer;
		/**
		 * Per-position multiplier in decode: character n is XORed with n * key, so the first
		 * character of any slice is masked only by the caller's mask.
		 */
		public static long key;
		/**
		 * Parity counter kept in 0..127; methods alternately write it and counter, each as the
		 * other plus an odd step, modulo 128.
		 */
		public static int rotatingIndexB = 1;
		/**
		 * Companion counter, starting at 0; for example getId with rotatingIndexB at its initial 1
		 * computes 84, stores it here, and takes its returning branch because 84 is even.
		 */
		public static int counter;

		// Decodes a string from the shared character table, starting at the given offset.
		public static String decode(char mask, int offset, int length) {
			// DecodeState.index is a shared static loop index, so the whole loop holds
			// DecodeState.lock; without it two threads decoding at once would skip or repeat
			// positions.
			synchronized (DecodeState.lock) {
				char[] result = new char[length];
				DecodeState.index = 0;
				while (DecodeState.index < length) {
                    // index * key is a long, so the XOR is done in 64 bits and the cast keeps only
                    // the low 16 bits as the output char.
                    result[DecodeState.index] = (char) (buffer[offset + DecodeState.index] ^ (DecodeState.index * key) ^ mask);
                    DecodeState.index++;
				}
				return new String(result);
			}
        }

        /**
         * The raw string is handed unchanged to ResolverBase.
         */
        public CampaignAccessor(String raw) {
            super(raw);
        }

        @Override
        public final String lookupConfigValue() {
            int i = counter + 91;
            rotatingIndexB = i % 128;
            int i1 = i % 2;
            // Reads from the secondary ConfigReader of the Registry singleton, keyed by the
            // MTGConfiguration class and a name decoded from buffer at an offset set by the sign
            // of a packed list position.
            ConfigReader secondary = Registry.getInstance().getSecondary();
            Class<MTGConfiguration> configClass = MTGConfiguration.class;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int i2 = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
            String read = secondary.read(configClass, decode((char) View.MeasureSpec.makeMeasureSpec(0, 0), i2,
                    18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
            // counter is not changed in this method and counter + 37 is even exactly when counter
            // is odd, so the read value is returned when counter is even; with counter 0 the sum
            // 37 is odd.
            int i3 = counter + 37;
            rotatingIndexB = i3 % 128;
            if (i3 % 2 != 0) {
                return read;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final HashMap getHandlers() {
            // A new map is built on each call; twelve handler objects are registered, each under a
            // name decoded from buffer and interned.
            HashMap hashMap = new HashMap();
            // Each entry derives a mask, an offset and a length from framework calls, with base
            // offsets rising entry by entry from 2478 to 2629; comparisons of the form x < 0 ? -1
            // : x == 0 ? 0 : 1 reduce a framework value to its sign, so they shift an offset or
            // length by at most one.
            int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2478;
            char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            hashMap.put(decode(c, i, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14).intern(), new ViewHandler1());
            int i1 = 2493 - TextUtils.getOffsetBefore("", 0);
            hashMap.put(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), i1, (ViewConfiguration.getWindowTouchSlop() >> 8) + 13).intern(), new RewardActivityResolver());
            int i2 = 2506 - ExpandableListView.getPackedPositionType(0L);
            hashMap.put(decode((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 43351), i2, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14).intern(), new CampaignExFunction());
            int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2520;
            char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            hashMap.put(decode(c1, i3, 12 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)).intern(), new ViewHandler4());
            int i4 = TextUtils.getTrimmedLength("") + 2531;
            hashMap.put(decode((char) (ImageFormat.getBitsPerPixel(0) + 48217), i4, Color.green(0) + 11).intern(), new CampaignConverter());
            int i5 = 2542 - Color.alpha(0);
            hashMap.put(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), i5, (ViewConfiguration.getWindowTouchSlop() >> 8) + 11).intern(), new CampaignExHandler());
            float complexToFloat = TypedValue.complexToFloat(0);
            int i6 = 2553 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
            char c2 = (char) (-16756254 - Color.rgb(0, 0, 0));
            float complexToFloat1 = TypedValue.complexToFloat(0);
            hashMap.put(decode(c2, i6, 10 - (complexToFloat1 > 0.0f ? 1 : complexToFloat1 == 0.0f ? 0 : -1)).intern(), new MintegralCampaignStringGetter());
            int i7 = TextUtils.getOffsetBefore("", 0) + 2563;
            char c3 = (char) KeyEvent.normalizeMetaState(0);
            float length = PointF.length(0.0f, 0.0f);
            hashMap.put(decode(c3, i7, (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 7).intern(), new ViewHandler8());
            int i8 = 2570 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            hashMap.put(decode((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10180), i8, MotionEvent.axisFromString("") + 9).intern(), new CampaignNameFunction());
            int i9 = 2578 - View.combineMeasuredStates(0, 0);
            char c4 = (char) (Color.rgb(0, 0, 0) + 16777216);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            hashMap.put(decode(c4, i9, (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 27).intern(), new CampaignStringFunction());
            // getThreadPriority(0) reads the calling thread's nice value, in -20..19, so adding 20
            // gives 0..39, the shift right by 6 yields 0, and the offset is 2606.
            int i10 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2606;
            hashMap.put(decode((char) (ViewConfiguration.getTouchSlop() >> 8), i10, (byte) KeyEvent.getModifierMetaStateMask() + 24).intern(), new MintegralBannerBinder());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i11 = 2629 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            hashMap.put(decode((char) KeyEvent.keyCodeFromString(""), i11, 9 - View.resolveSizeAndState(0, 0, 0)).intern(), new CampaignIdFunction());
            // Leaves counter at rotatingIndexB + 51 modulo 128 for the next accessor.
            int counter3 = rotatingIndexB + 51;
            counter = counter3 % 128;
            int i12 = counter3 % 2;
            return hashMap;
        }

        public static String getIconUrl(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            // Returns the icon URL when counter + 19 is odd, that is when counter is even; for
            // example counter 4 gives 23, which is stored in rotatingIndexB.
            int i = counter + 19;
            rotatingIndexB = i % 128;
            if (i % 2 != 0) {
                return campaignEx.getIconUrl();
            }
            campaignEx.getIconUrl();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public static String getId(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            // Branches on rotatingIndexB + 83 being even, so the id comes back when rotatingIndexB
            // is odd; both writes to counter here are derived from rotatingIndexB, the second
            // overwriting the first.
            int i = rotatingIndexB + 83;
            counter = i % 128;
            if (i % 2 == 0) {
                String id = campaignEx.getId();
                int i1 = rotatingIndexB + 33;
                counter = i1 % 128;
                int i2 = i1 % 2;
                return id;
            }
            campaignEx.getId();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public static String getClickURL(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            // Same scheme as getIconUrl with a step of 43: counter 2 gives 45, which is odd, so
            // the click URL is returned.
            int i = counter + 43;
            rotatingIndexB = i % 128;
            if (i % 2 != 0) {
                return campaignEx.getClickURL();
            }
            campaignEx.getClickURL();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public static void setBannerAdListener(MTGBannerView mTGBannerView, com.mintegral.msdk.out.BannerAdListener bannerAdListener) {
            // The listener is attached before any parity test; the step afterwards moves counter
            // to rotatingIndexB + 51 modulo 128, and its parity picks the exit.
            int i = counter + 95;
            rotatingIndexB = i % 128;
            int i1 = i % 2;
            mTGBannerView.setBannerAdListener(bannerAdListener);
            int i2 = rotatingIndexB + 51;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        /**
         * The advertiser id is returned only when counter + 121 is odd.
         */
        public static String getAdvId(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            // After the returning branch, counter becomes rotatingIndexB + 43 modulo 128; with
            // counter 0, rotatingIndexB is 121 and counter ends at 164 modulo 128, which is 36.
            int i = counter + 121;
            rotatingIndexB = i % 128;
            if (i % 2 != 0) {
                String advId = campaignEx.getAdvId();
                int i1 = rotatingIndexB + 43;
                counter = i1 % 128;
                int i2 = i1 % 2;
                return advId;
            }
            campaignEx.getAdvId();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public static String getNativeVideoTrackingString(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            // Returns when counter is even; the follow-up step overwrites rotatingIndexB with
            // counter + 73 modulo 128, for example 73 when counter is 0.
            int i = counter + 115;
            rotatingIndexB = i % 128;
            if (i % 2 != 0) {
                String nativeVideoTrackingString = campaignEx.getNativeVideoTrackingString();
                int i1 = counter + 73;
                rotatingIndexB = i1 % 128;
                int i2 = i1 % 2;
                return nativeVideoTrackingString;
            }
            campaignEx.getNativeVideoTrackingString();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public static Object getMIntegralSDK() {
            // Hands back the object from MIntegralSDKFactory.getMIntegralSDK() when counter + 125
            // is odd; with counter 3 the sum 128 is even and wraps rotatingIndexB to 0.
            int i = counter + 125;
            rotatingIndexB = i % 128;
            if (i % 2 != 0) {
                return MIntegralSDKFactory.getMIntegralSDK();
            }
            MIntegralSDKFactory.getMIntegralSDK();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public static int getLinkType(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            // The parity of rotatingIndexB + 69 decides: rotatingIndexB 1 gives 70, which is even,
            // so the link type is returned and counter becomes 70.
            int i = rotatingIndexB + 69;
            counter = i % 128;
            if (i % 2 == 0) {
                return campaignEx.getLinkType();
            }
            campaignEx.getLinkType();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public static int getAdType(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            // No branch depends on parity here, so the ad type is returned whenever getAdType
            // completes; rotatingIndexB ends at counter + 39 modulo 128, overwriting the first
            // write.
            int i = counter + 77;
            rotatingIndexB = i % 128;
            int i1 = i % 2;
            int adType = campaignEx.getAdType();
            int i3 = counter + 39;
            rotatingIndexB = i3 % 128;
            int i4 = i3 % 2;
            return adType;
        }

        public static String getPackageName(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            // Returns the package name when rotatingIndexB is odd, since rotatingIndexB + 35 must
            // be even.
            int i = rotatingIndexB + 35;
            counter = i % 128;
            if (i % 2 == 0) {
                return campaignEx.getPackageName();
            }
            campaignEx.getPackageName();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public static String getImageUrl(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            // counter + 1 and counter + 51 share parity, so the image URL reaches the caller only
            // when counter is even; for example counter 6 gives 7 and 57, both odd, and leaves
            // rotatingIndexB at 57.
            int i = counter + 1;
            rotatingIndexB = i % 128;
            int i1 = i % 2 != 0 ? 0 : 1;
            String imageUrl = campaignEx.getImageUrl();
            if (i1 != 0) {
                try {
                    int quotient = 62 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = counter + 51;
            rotatingIndexB = i2 % 128;
            if (i2 % 2 != 0) {
                return imageUrl;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public static com.mintegral.msdk.base.entity.CampaignEx getCampaignEx(MTGRewardVideoActivity rewardVideoActivity) {
            // Fetches the campaign held by the reward-video activity when rotatingIndexB is odd;
            // rotatingIndexB 5 gives 44, so counter becomes 44, and then rotatingIndexB becomes
            // 129 modulo 128, which is 1.
            int i = rotatingIndexB + 39;
            counter = i % 128;
            if (i % 2 == 0) {
                com.mintegral.msdk.base.entity.CampaignEx campaignEx = rewardVideoActivity.getCampaignEx();
                int i1 = counter + 85;
                rotatingIndexB = i1 % 128;
                int i2 = i1 % 2;
                return campaignEx;
            }
            rewardVideoActivity.getCampaignEx();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
