/*
 * Passes a PAGBannerAd (list element 0) and a PAGBannerAdInteractionListener (element 1) to
 * BannerAdUtils.bindListener and returns null, so the resolver gets no value back; BannerAdUtils
 * stateA and stateB are stepped around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import java.util.List;

public final class BannerAdInteractionBinder implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		PAGBannerAd pAGBannerAd = (PAGBannerAd) list.get(0);
		// The list needs at least two elements in this order; with a shorter list, get(1) throws
		// IndexOutOfBoundsException.
		PAGBannerAdInteractionListener pAGBannerAdInteractionListener = (PAGBannerAdInteractionListener) list.get(1);
		int i = BannerAdUtils.stateA + 75;
		BannerAdUtils.stateB = i % 128;
		boolean z = i % 2 != 0;
		BannerAdUtils.bindListener(pAGBannerAd, pAGBannerAdInteractionListener);
		if (z) {
			int i2 = BannerAdUtils.stateA + 109;
			BannerAdUtils.stateB = i2 % 128;
			if (i2 % 2 == 0) {
				int i3 = 51 / 0;
			}
			return null;
		}
		throw null;
	}
}
