/*
 * Casts the first list element to AdParams and returns the String from
 * AdParamsHelper.paramsString, setting AdParamsHelper.stateA from stateB before and after the
 * call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsString implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		AdParams adParams = (AdParams) list.get(0);
		// Only an even i skips the first branch; for example, stateB 1 gives i = 44 and stateA 44.
		int i = AdParamsHelper.stateB + 43;
		AdParamsHelper.stateA = i % 128;
		if (i % 2 != 0) {
			AdParamsHelper.paramsString(adParams);
			throw null;
		}
		String paramsString = AdParamsHelper.paramsString(adParams);
		int i2 = AdParamsHelper.stateB + 49;
		AdParamsHelper.stateA = i2 % 128;
		if (i2 % 2 == 0) {
			return paramsString;
		}
		throw null;
	}
}
