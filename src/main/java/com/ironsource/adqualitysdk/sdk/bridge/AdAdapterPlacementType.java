/*
 * Adapts a resolver call to FacebookAdapterMapper.getAdapterPlacementType: the first list element
 * is cast to AdAdapter and its AdPlacementType is returned, while FacebookAdapterMapper's static
 * rotation fields are stepped before and after the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.List;

public final class AdAdapterPlacementType implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		AdAdapter adAdapter = (AdAdapter) list.get(0);
		// Example: rotationState 10 gives i = 59, stored as rotationCounter 59; 59 is odd, so z is
		// false.
		int i = FacebookAdapterMapper.rotationState + 49;
		FacebookAdapterMapper.rotationCounter = i % 128;
		boolean z = i % 2 == 0;
		AdPlacementType adapterPlacementType = FacebookAdapterMapper.getAdapterPlacementType(adAdapter);
		if (z) {
			int i2 = 12 / 0;
		}
		int i3 = FacebookAdapterMapper.rotationState + 67;
		FacebookAdapterMapper.rotationCounter = i3 % 128;
		if (i3 % 2 != 0) {
			return adapterPlacementType;
		}
		throw null;
	}
}
