/*
 * Returns the String from MBridgeAdapter.CampaignFieldExtractor.extractImageUrl for the CampaignEx
 * in the first list element. Around the call it writes stateB + 11, and later stateB + 85, each
 * modulo 128, into counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignDescriptionFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        try {
            CampaignEx campaignEx = (CampaignEx) list.get(0);
            int step = MBridgeAdapter.CampaignFieldExtractor.stateB + 11;
            MBridgeAdapter.CampaignFieldExtractor.counter = step % 128;
            int parity = step % 2;
            // Whatever extractImageUrl yields, including null, is passed through unchanged.
            String extractImageUrl = MBridgeAdapter.CampaignFieldExtractor.extractImageUrl(campaignEx);
            // stateB is reread here, so the earlier write has no effect on this one: if stateB is
            // 60, counter becomes 145 % 128 = 17.
            int after = MBridgeAdapter.CampaignFieldExtractor.stateB + 85;
            MBridgeAdapter.CampaignFieldExtractor.counter = after % 128;
            int afterParity = after % 2;
            return extractImageUrl;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
