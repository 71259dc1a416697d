/*
 * Returns AdParamsHelper.resourceValue for the StaticResource given as the first list element;
 * there is no branch, so the value is returned whatever the counters hold.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceValue implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		int i = AdParamsHelper.stateB + 63;
		AdParamsHelper.stateA = i % 128;
		int i2 = i % 2;
		String resourceValue = AdParamsHelper.resourceValue((StaticResource) list.get(0));
		// stateA, just set to stateB plus 63, feeds stateB here; for example, stateB 0 gives
		// stateA 63, then stateB 24.
		int i3 = AdParamsHelper.stateA + 89;
		AdParamsHelper.stateB = i3 % 128;
		int i4 = i3 % 2;
		return resourceValue;
	}
}
