/*
 * Returns AdResponseUtils.creativeName for the Smaato VastScenarioCreativeData given as the first
 * list element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class VastCreativeDataName implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		int i = AdResponseUtils.stateB + 103;
		AdResponseUtils.stateA = i % 128;
		int i2 = i % 2;
		String creativeName = AdResponseUtils.creativeName((VastScenarioCreativeData) list.get(0));
		// Example: stateB 1 gives stateA 104, then i3 = 211 and stateB 83; 211 is odd, so the name
		// is returned early.
		int i3 = AdResponseUtils.stateA + 107;
		AdResponseUtils.stateB = i3 % 128;
		if (!(i3 % 2 == 0)) {
			return creativeName;
		}
		int i4 = 71 / 0;
		return creativeName;
	}
}
