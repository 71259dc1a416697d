/*
 * Returns the URL list that AdParamsHelper.extractUrls builds from the first list element, cast to
 * AdParams.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsUrls implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		AdParams adParams = (AdParams) list.get(0);
		// The counter is read from stateA and written to stateB, and the modulo keeps it in
		// 0..127; for example, stateA 121 gives i = 128 and stateB 0.
		int i = AdParamsHelper.stateA + 7;
		AdParamsHelper.stateB = i % 128;
		int i2 = i % 2;
		List<String> extractUrls = AdParamsHelper.extractUrls(adParams);
		int i3 = AdParamsHelper.stateA + 9;
		AdParamsHelper.stateB = i3 % 128;
		if (i3 % 2 != 0) {
			return extractUrls;
		}
		throw null;
	}
}
