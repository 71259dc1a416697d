/*
 * Returns AdResponseUtils.adBaseName for the Smaato InterstitialAdBase passed as the first list
 * element, setting AdResponseUtils stateB from stateA before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialAdBaseName implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		InterstitialAdBase interstitialAdBase = (InterstitialAdBase) list.get(0);
		int i = AdResponseUtils.stateA + 77;
		AdResponseUtils.stateB = i % 128;
		// Only an odd i leads to the return; for example, stateA 0 gives i = 77 and i2 = 107, both
		// odd, so the name is returned.
		if (i % 2 != 0) {
			String adBaseName = AdResponseUtils.adBaseName(interstitialAdBase);
			int i2 = AdResponseUtils.stateA + 107;
			AdResponseUtils.stateB = i2 % 128;
			if (i2 % 2 != 0) {
				return adBaseName;
			}
			throw null;
		}
		AdResponseUtils.adBaseName(interstitialAdBase);
		throw null;
	}
}
