/*
 * Casts the first list element to CampaignEx and returns the banner URL String from
 * CampaignFieldsBase.CampaignFieldExtractor.extractBannerUrl, stepping that extractor's counter
 * and stateB around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExString implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		CampaignEx campaignEx = (CampaignEx) list.get(0);
		int i = CampaignFieldsBase.CampaignFieldExtractor.stateB + 83;
		CampaignFieldsBase.CampaignFieldExtractor.counter = i % 128;
		boolean z = i % 2 != 0;
		String extractBannerUrl = CampaignFieldsBase.CampaignFieldExtractor.extractBannerUrl(campaignEx);
		if (z) {
			int i2 = 93 / 0;
		}
		// This step reads counter, which was just written from stateB, so the two updates chain:
		// stateB 0 gives counter 83, then stateB 102.
		int i3 = CampaignFieldsBase.CampaignFieldExtractor.counter + 19;
		CampaignFieldsBase.CampaignFieldExtractor.stateB = i3 % 128;
		int i4 = i3 % 2;
		return extractBannerUrl;
	}
}
