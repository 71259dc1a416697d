/*
 * Casts the first list element to StaticResource and returns AdParamsHelper.resourceText for it,
 * writing AdParamsHelper.stateB from stateA before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceText implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		StaticResource staticResource = (StaticResource) list.get(0);
		int i = AdParamsHelper.stateA + 91;
		AdParamsHelper.stateB = i % 128;
		// Example: stateA 1 gives i = 92, so z is true; stateA 0 gives i = 91, so z is false.
		boolean z = i % 2 == 0;
		String resourceText = AdParamsHelper.resourceText(staticResource);
		if (z) {
			int i4 = 95 / 0;
		}
		int i2 = AdParamsHelper.stateA + 29;
		AdParamsHelper.stateB = i2 % 128;
		int i3 = i2 % 2;
		return resourceText;
	}
}
