/*
 * Returns the Yahoo AdSession that YahooAdapterRegistry.getAdSession finds for the InlineAdView
 * given as the first list element; there is no branch, so the session is returned whatever the
 * counters hold.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.AdSession;
import com.yahoo.ads.inlineplacement.InlineAdView;

import java.util.List;

public final class InlineAdViewSession implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		// Here callCounter feeds callSeed, the reverse of CreativeInfoText, so the two resolvers
		// move the same registry fields in opposite directions.
		int i = YahooAdapterRegistry.callCounter + 117;
		YahooAdapterRegistry.callSeed = i % 128;
		int i2 = i % 2;
		AdSession adSession = YahooAdapterRegistry.getAdSession((InlineAdView) list.get(0));
		int i3 = YahooAdapterRegistry.callCounter + 107;
		YahooAdapterRegistry.callSeed = i3 % 128;
		int i4 = i3 % 2;
		return adSession;
	}
}
