/*
 * Returns AdParamsHelper.queryOf for the first list element, cast to AdParams; the helper's two
 * counters stateA and stateB are updated in turn, each stored modulo 128 so it stays in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsQuery implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		boolean z;
		AdParams adParams = (AdParams) list.get(0);
		// Example: stateB 1 gives i = 108 and stateA 108; z is false, so queryOf is reached at the
		// later call.
		int i = AdParamsHelper.stateB + 107;
		AdParamsHelper.stateA = i % 128;
		boolean z2 = true;
		if (i % 2 != 0) {
			z = true;
		} else {
			z = false;
		}
		if (z) {
			AdParamsHelper.queryOf(adParams);
			throw null;
		}
		String queryOf = AdParamsHelper.queryOf(adParams);
		int i2 = AdParamsHelper.stateA + 113;
		AdParamsHelper.stateB = i2 % 128;
		if (i2 % 2 != 0) {
			z2 = false;
		}
		if (z2) {
			int i3 = 6 / 0;
		}
		return queryOf;
	}
}
