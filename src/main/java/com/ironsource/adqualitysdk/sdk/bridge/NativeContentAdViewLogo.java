/*
 * Returns the logo view of the NativeContentAdView that ArgumentExtractor.findFirstOfClass picks
 * from the argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeContentAdViewLogo implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		return ((NativeContentAdView) ArgumentExtractor.findFirstOfClass(NativeContentAdView.class, list)).getLogoView();
	}
}
