/*
 * Ignores both arguments and returns FiveAdClassResolver.getFiveAd(), after setting stateIndexA to
 * stateIndexB plus 109, modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DefaultValue implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		int i = FiveAdClassResolver.stateIndexB + 109;
		FiveAdClassResolver.stateIndexA = i % 128;
		if (i % 2 != 0) {
			FiveAdClassResolver.getFiveAd();
			throw null;
		}
		return FiveAdClassResolver.getFiveAd();
	}
}
