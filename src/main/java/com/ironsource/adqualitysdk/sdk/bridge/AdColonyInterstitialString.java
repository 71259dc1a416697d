/*
 * Casts the first list element to AdColonyInterstitial and returns the String that
 * AdColonyRef.interstitialName gives for it, after setting AdColonyRef's stateA from stateB.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

public final class AdColonyInterstitialString implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		AdColonyInterstitial adColonyInterstitial = (AdColonyInterstitial) list.get(0);
		// Example: stateB 0 gives i = 107, so stateA becomes 107 and the parity test picks the
		// second path.
		int i = AdColonyRef.stateB + 107;
		AdColonyRef.stateA = i % 128;
		if (i % 2 == 0) {
			return AdColonyRef.interstitialName(adColonyInterstitial);
		}
		AdColonyRef.interstitialName(adColonyInterstitial);
		throw null;
	}
}
