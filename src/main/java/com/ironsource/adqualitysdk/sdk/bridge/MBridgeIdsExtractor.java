/*
 * Returns the placement id that CampaignFieldExtractor.extractPlacementIdFromIds reads from the
 * MBridgeIds given as the first list element, advancing the extractor's counter and stateB fields
 * before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MBridgeIdsExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        MBridgeIds mBridgeIds = (MBridgeIds) list.get(0);
        int i = CampaignFieldsBase.CampaignFieldExtractor.counter + 87;
        CampaignFieldsBase.CampaignFieldExtractor.stateB = i % 128;
        int i2 = i % 2;
        String placementId = CampaignFieldsBase.CampaignFieldExtractor.extractPlacementIdFromIds(mBridgeIds);
        // stateB was just set from counter + 87; for example, a counter of 0 gives 87, and then 87
        // + 79 = 166 leaves 38 in counter.
        int i3 = CampaignFieldsBase.CampaignFieldExtractor.stateB + 79;
        CampaignFieldsBase.CampaignFieldExtractor.counter = i3 % 128;
        // The id is returned only when this sum is even.
        if ((i3 % 2 != 0 ? 0 : 1) == 0) {
            try {
                int i4 = 18 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return placementId;
    }
}
