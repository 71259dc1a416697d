/*
 * Returns the advertiser view of the Google NativeAdView that ArgumentReader.readArg reads from
 * list position 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdViewAdvertiser implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		// These counters belong to ArgumentExtractor, not to ArgumentReader, which does the read.
		int i = ArgumentExtractor.stateA + 43;
		ArgumentExtractor.stateB = i % 128;
		int i2 = i % 2;
		NativeAdView nativeAdView = (NativeAdView) ArgumentReader.readArg(list, 0, NativeAdView.class);
		return nativeAdView.getAdvertiserView();
	}
}
