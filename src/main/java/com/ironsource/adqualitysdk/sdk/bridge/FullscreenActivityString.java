/*
 * Returns FullscreenUtils.activityName for the InneractiveFullscreenAdActivity given as the first
 * list element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

public final class FullscreenActivityString implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		int i = FullscreenUtils.stateA + 43;
		FullscreenUtils.stateB = i % 128;
		// The parity is fixed before the call; for example, stateA 0 gives i = 43, stateB 43 and
		// i2 = 1, so the name is returned.
		int i2 = i % 2;
		String activityName = FullscreenUtils.activityName((InneractiveFullscreenAdActivity) list.get(0));
		if (i2 != 0) {
			return activityName;
		}
		throw null;
	}
}
