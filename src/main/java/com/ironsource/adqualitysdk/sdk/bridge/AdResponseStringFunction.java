/*
 * Returns the string that AdResponseUtils.extractResponseString gives for the Smaato AdResponse in
 * the first argument. AdResponseUtils.stateB is updated before the call and stateA after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseStringFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      AdResponse response = (AdResponse)args.get(0);
      // stateB becomes (stateA + 57) mod 128. For example, stateA 100 gives 157 mod 128 = 29.
      int counter = AdResponseUtils.stateA + 57;
      AdResponseUtils.stateB = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      String result = AdResponseUtils.extractResponseString(response);
      // The second step builds on the stateB just written. Continuing the example, 29 + 19 = 48
      // becomes the new stateA.
      int nextCounter = AdResponseUtils.stateB + 19;
      AdResponseUtils.stateA = nextCounter % 128;
      if (nextCounter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      return result;
   }
}
