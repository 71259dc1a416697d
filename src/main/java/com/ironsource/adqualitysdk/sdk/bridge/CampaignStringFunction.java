/*
 * A list function that casts its first argument to CampaignEx and returns the native video
 * tracking string that CampaignAccessor reads from it. It advances that accessor's two static
 * counters before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignStringFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        // This cast targets the older package's CampaignEx, so objects of a different CampaignEx
        // class fail here.
        CampaignEx campaign = (CampaignEx) list.get(0);
        int step = CampaignAdapters.CampaignAccessor.rotatingIndexB + 95;
        CampaignAdapters.CampaignAccessor.counter = step % 128;
        int parity = step % 2;
        String result = CampaignAdapters.CampaignAccessor.getNativeVideoTrackingString(campaign);
        int nextStep = CampaignAdapters.CampaignAccessor.counter + 91;
        CampaignAdapters.CampaignAccessor.rotatingIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }
}
