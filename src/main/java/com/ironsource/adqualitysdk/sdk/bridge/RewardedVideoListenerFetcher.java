/*
 * Resolver function that pulls a RewardedVideoAd out of the argument list with
 * ArgumentExtractor.extractArgument and returns the listener currently set on that ad.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public final class RewardedVideoListenerFetcher implements ResolverBase.ListFunction {
    public RewardedVideoListenerFetcher() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        return ((RewardedVideoAd) ArgumentExtractor.extractArgument(RewardedVideoAd.class, list)).getRewardedVideoAdListener();
    }
}
