/*
 * Exposes AdColonyRef.getRewardInfo as a list-callable function that takes an AdColonyReward as
 * its first argument and advances the shared AdColonyRef counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

public final class AdColonyRewardFunction implements ResolverBase.ListFunction {
   @Override
   public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
      AdColonyReward reward = (AdColonyReward) args.get(0);
      int next = AdColonyRef.indexA + 107;
      AdColonyRef.indexB = next % 128;
      // An even sum returns the reward info; for example indexA 1 gives 108, which is stored as
      // indexB 108.
      if ((next % 2 != 0 ? 1 : 0) != 1) {
         return AdColonyRef.getRewardInfo(reward);
      }
      AdColonyRef.getRewardInfo(reward);
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
