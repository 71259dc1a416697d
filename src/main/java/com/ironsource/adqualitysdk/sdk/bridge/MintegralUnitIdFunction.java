/*
 * Reads the unit id from an MBridgeIds at index 0 through CampaignFieldExtractor.extractUnitId and
 * returns it on every path, updating the shared counter around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MintegralUnitIdFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        MBridgeIds mBridgeIds = (MBridgeIds) objects.get(0);
        // Both sums read stateB, which is not written here, so counter ends as stateB plus 85
        // modulo 128. For example, stateB 50 gives 127 first, then 135 modulo 128 is 7.
        int i = CampaignFieldsBase.CampaignFieldExtractor.stateB + 77;
        CampaignFieldsBase.CampaignFieldExtractor.counter = i % 128;
        int i1 = i % 2;
        String extractUnitId = CampaignFieldsBase.CampaignFieldExtractor.extractUnitId(mBridgeIds);
        int i2 = CampaignFieldsBase.CampaignFieldExtractor.stateB + 85;
        CampaignFieldsBase.CampaignFieldExtractor.counter = i2 % 128;
        int i3 = i2 % 2;
        return extractUnitId;
    }
}
