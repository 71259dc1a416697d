/*
 * Returns the object from MintegralAdapter.CampaignFieldExtractor.getMBridgeSdk. Before the call
 * it sets that class's counter from stateB plus 65, and after the call it sets stateB from counter
 * plus 27, each modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class MintegralAdHolderMapper implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        int i2 = MintegralAdapter.CampaignFieldExtractor.stateB + 65;
        MintegralAdapter.CampaignFieldExtractor.counter = i2 % 128;
        int i3 = i2 % 2;
        Object mBridgeSdk = MintegralAdapter.CampaignFieldExtractor.getMBridgeSdk();
        int i4 = MintegralAdapter.CampaignFieldExtractor.counter + 27;
        MintegralAdapter.CampaignFieldExtractor.stateB = i4 % 128;
        int i5 = i4 % 2;
        return mBridgeSdk;
    }
}
