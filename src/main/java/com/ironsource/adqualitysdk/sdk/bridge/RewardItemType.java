/*
 * Returns getType() of the Google RewardItem that ArgumentExtractor.findFirstOfType picks from the
 * argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardItemType implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		return ((RewardItem) ArgumentExtractor.findFirstOfType(RewardItem.class, list)).getType();
	}
}
