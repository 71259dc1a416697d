/*
 * Installs the AdColonyRewardListener given as the first argument through
 * AdColonyRef.setRewardListener, then returns null. The listener is read through
 * BaseCommand.readArgument. AdColonyRef.stateA and stateB are stepped four times, each step
 * building on the value the previous step wrote.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

public final class RewardListenerFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      Class listenerClass = AdColonyRewardListener.class;
      int counter = AdColonyRef.stateA + 67;
      AdColonyRef.stateB = counter % 128;
      int parity = counter % 2;
      Object argument = BaseCommand.readArgument(args, 0, listenerClass);
      counter = AdColonyRef.stateB + 61;
      // next keeps the value just stored in stateA, so the following step continues from it
      // without rereading the field.
      int next = counter % 128;
      AdColonyRef.stateA = next;
      if (counter % 2 == 0) {
         AdColonyRewardListener listener = (AdColonyRewardListener)argument;
         // Registration happens only on this path, where stateB + 61 is even. For example, stateA
         // 0 gives stateB 67, then stateA 0 (128 mod 128), then stateB 29, then stateA 66. That
         // last value is even, so null is returned.
         next += 29;
         AdColonyRef.stateB = next % 128;
         parity = next % 2;
         AdColonyRef.setRewardListener(listener);
         counter = AdColonyRef.stateB + 37;
         AdColonyRef.stateA = counter % 128;
         if (counter % 2 == 0) {
            return null;
         } else {
            throw null;
         }
      } else {
         throw null;
      }
   }
}
