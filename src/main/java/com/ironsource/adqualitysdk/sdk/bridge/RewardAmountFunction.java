/*
 * Returns the integer reward amount that AdColonyRef.getRewardAmount reads from the AdColonyReward
 * in the first argument, boxed as the Object result. AdColonyRef.stateA and stateB are stepped
 * before and after the call, each from the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

public final class RewardAmountFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      AdColonyReward reward = (AdColonyReward)args.get(0);
      int counter = AdColonyRef.stateB + 13;
      AdColonyRef.stateA = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      int amount = AdColonyRef.getRewardAmount(reward);
      // This step is chained on the first. For example, stateB 1 gives stateA 14, then stateB 119,
      // which is odd, so the amount is returned.
      counter = AdColonyRef.stateA + 105;
      AdColonyRef.stateB = counter % 128;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      if (even) {
         counter = 95 / 0;
      }

      return amount;
   }
}
