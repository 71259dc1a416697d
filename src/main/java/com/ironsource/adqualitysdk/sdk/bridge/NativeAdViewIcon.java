/*
 * Returns the icon view of the Google NativeAdView that ArgumentReader.readArg takes from list
 * position 0, stepping ArgumentExtractor's stateA and stateB around the read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdViewIcon implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		int i = ArgumentExtractor.stateB + 11;
		ArgumentExtractor.stateA = i % 128;
		int i2 = i % 2;
		NativeAdView nativeAdView = (NativeAdView) ArgumentReader.readArg(list, 0, NativeAdView.class);
		// Example: stateB 0 gives stateA 11, then i3 = 80 and stateB 80.
		int i3 = ArgumentExtractor.stateA + 69;
		ArgumentExtractor.stateB = i3 % 128;
		int i4 = i3 % 2;
		return nativeAdView.getIconView();
	}
}
