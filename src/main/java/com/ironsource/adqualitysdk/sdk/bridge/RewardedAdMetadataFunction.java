/*
 * Finds the RewardedVideoAd among the arguments through GoogleAdsBridge.getArgumentOfType and
 * returns its ad metadata.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public final class RewardedAdMetadataFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListener2) {
        return ((RewardedVideoAd) GoogleAdsBridge.getArgumentOfType(RewardedVideoAd.class, args)).getAdMetadata();
    }
}
