/*
 * Returns DefaultsUtils.bannerName for the Unity BannerView given as the first list element; both
 * parity branches call it and return the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class UnityBannerViewString implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		BannerView bannerView = (BannerView) list.get(0);
		int i = DefaultsUtils.stateB + 107;
		DefaultsUtils.stateA = i % 128;
		// Only an even i also steps stateB; for example, stateB 1 gives i = 108, then i2 = 127 and
		// stateB 127.
		if (i % 2 == 0) {
			String bannerName = DefaultsUtils.bannerName(bannerView);
			int i2 = DefaultsUtils.stateA + 19;
			DefaultsUtils.stateB = i2 % 128;
			int i3 = i2 % 2;
			return bannerName;
		}
		return DefaultsUtils.bannerName(bannerView);
	}
}
