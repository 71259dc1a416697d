/*
 * Casts the first list element to the Verizon CreativeInfo and returns its demand source String
 * from VasClassLookup.demandSourceOf.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.CreativeInfo;

import java.util.List;

public final class CreativeInfoExtractor implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		CreativeInfo creativeInfo = (CreativeInfo) list.get(0);
		int i = VasClassLookup.nextSeed + 11;
		VasClassLookup.lastSeed = i % 128;
		// The parity is taken before the lookup and applied after it; for example, nextSeed 1
		// gives i = 12 and i2 = 0, so demandSourceOf is returned.
		int i2 = i % 2;
		String demandSourceOf = VasClassLookup.demandSourceOf(creativeInfo);
		if (i2 == 0) {
			return demandSourceOf;
		}
		throw null;
	}
}
