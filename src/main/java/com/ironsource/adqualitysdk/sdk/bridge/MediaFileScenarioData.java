/*
 * Returns the VastScenarioCreativeData that AdResponseUtils.creativeDataOf takes from the Smaato
 * VastMediaFileScenario passed as the first list element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class MediaFileScenarioData implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		int i = AdResponseUtils.stateA + 37;
		AdResponseUtils.stateB = i % 128;
		boolean z = i % 2 == 0;
		VastScenarioCreativeData creativeDataOf = AdResponseUtils.creativeDataOf((VastMediaFileScenario) list.get(0));
		if (z) {
			int i2 = 30 / 0;
		}
		// Only an odd i3 returns; for example, stateA 0 gives i = 37, so z is false, then i3 = 51
		// and the creative data is returned.
		int i3 = AdResponseUtils.stateA + 51;
		AdResponseUtils.stateB = i3 % 128;
		boolean z2 = i3 % 2 == 0;
		if (!z2) {
			return creativeDataOf;
		}
		throw null;
	}
}
