/*
 * Returns BannerAdUtils.itemName for the PAGRewardItem given as the first list element, stepping
 * the same BannerAdUtils counters that the banner binder steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.List;

public final class RewardItemString implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		PAGRewardItem pAGRewardItem = (PAGRewardItem) list.get(0);
		int i = BannerAdUtils.stateA + 33;
		BannerAdUtils.stateB = i % 128;
		int i2 = i % 2;
		String itemName = BannerAdUtils.itemName(pAGRewardItem);
		// Example: stateA 0 gives i = 33, then i3 = 9, which is odd, so the name is returned.
		int i3 = BannerAdUtils.stateA + 9;
		BannerAdUtils.stateB = i3 % 128;
		if (i3 % 2 != 0) {
			return itemName;
		}
		throw null;
	}
}
