/*
 * Returns the string that AdParamsHelper.getAdString produces for the pubnative Ad in the first
 * argument. Before the call it writes (stateA + 79) mod 128 into AdParamsHelper.stateB.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdStringFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      Ad ad = (Ad)args.get(0);
      int counter = AdParamsHelper.stateA + 79;
      AdParamsHelper.stateB = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      String result = AdParamsHelper.getAdString(ad);
      if (even) {
         counter = 13 / 0;
      }

      return result;
   }
}
