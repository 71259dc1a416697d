/*
 * Returns the name that AdResponseUtils.bannerViewName gives for the Smaato BannerView passed as
 * the first list element; invoke only forwards to execute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerViewString implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		return execute(list, eventListener2);
	}

	public final Object execute(List<Object> list, EventListener2 eventListener2) {
		BannerView bannerView = (BannerView) list.get(0);
		// The counters alternate: stateB feeds stateA here and stateA feeds stateB below. For
		// example, stateB 29 gives i = 128 and stateA 0, then i3 = 57, which is odd, so the name
		// is returned.
		int i = AdResponseUtils.stateB + 99;
		AdResponseUtils.stateA = i % 128;
		int i2 = i % 2;
		String bannerViewName = AdResponseUtils.bannerViewName(bannerView);
		int i3 = AdResponseUtils.stateA + 57;
		AdResponseUtils.stateB = i3 % 128;
		if (i3 % 2 != 0) {
			return bannerViewName;
		}
		throw null;
	}
}
