/*
 * Returns YahooAdapterRegistry.getCreativeId for the first list element, cast to the Yahoo
 * CreativeInfo type rather than the Verizon one used by the neighbouring resolvers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.CreativeInfo;

import java.util.List;

public final class CreativeInfoText implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		int i = YahooAdapterRegistry.callSeed + 113;
		YahooAdapterRegistry.callCounter = i % 128;
		int i2 = i % 2;
		String creativeId = YahooAdapterRegistry.getCreativeId((CreativeInfo) list.get(0));
		// Both steps read callSeed, which this method never writes, so only callCounter changes;
		// for example, callSeed 1 gives i3 = 92, which is even.
		int i3 = YahooAdapterRegistry.callSeed + 91;
		YahooAdapterRegistry.callCounter = i3 % 128;
		if (i3 % 2 == 0) {
			return creativeId;
		}
		throw null;
	}
}
