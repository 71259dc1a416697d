/*
 * Casts the first list element to the FairBid ImpressionData and returns the campaign id String
 * from FairBidBridge.getCampaignId.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataString implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		ImpressionData impressionData = (ImpressionData) list.get(0);
		int i = FairBidBridge.counterB + 5;
		FairBidBridge.counterA = i % 128;
		// Example: counterB 1 gives i = 6 and counterA 6, so z is true, the second counter step
		// runs and the id is returned.
		boolean z = i % 2 == 0;
		String campaignId = FairBidBridge.getCampaignId(impressionData);
		if (z) {
			int i2 = FairBidBridge.counterB + 65;
			FairBidBridge.counterA = i2 % 128;
			int i3 = i2 % 2;
			return campaignId;
		}
		throw null;
	}
}
