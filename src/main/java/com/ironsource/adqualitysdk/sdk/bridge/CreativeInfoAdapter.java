/*
 * Returns VasClassLookup.creativeIdOf for the Verizon CreativeInfo given as the first list
 * element, after setting VasClassLookup.lastSeed from nextSeed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.CreativeInfo;

import java.util.List;

public final class CreativeInfoAdapter implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		CreativeInfo creativeInfo = (CreativeInfo) list.get(0);
		// Example: nextSeed 1 gives i = 94 and lastSeed 94; 94 is even, so the first return is
		// taken.
		int i = VasClassLookup.nextSeed + 93;
		VasClassLookup.lastSeed = i % 128;
		if (!(i % 2 != 0)) {
			return VasClassLookup.creativeIdOf(creativeInfo);
		}
		VasClassLookup.creativeIdOf(creativeInfo);
		throw null;
	}
}
