/*
 * Looks up a single value on a pubnative Ad by a string key through AdParamsHelper.getAdParam and
 * returns it. AdParamsHelper's stateB is stepped before the lookup and stateA after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdStringPairFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      boolean flag = true;
      Ad ad = (Ad)args.get(0);
      // The arguments are positional: the Ad at index 0 and the String key at index 1. A shorter
      // list or other types fail here, before any counter is touched.
      String key = (String)args.get(1);
      int counter = AdParamsHelper.stateA + 117;
      AdParamsHelper.stateB = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = flag;
      } else {
         even = false;
      }

      String result = AdParamsHelper.getAdParam(ad, key);
      // The second step chains from the stateB just set. For example, stateA 0 gives stateB 117,
      // then stateA (117 + 119) mod 128 = 108.
      counter = AdParamsHelper.stateB + 119;
      AdParamsHelper.stateA = counter % 128;
      if (counter % 2 == 0) {
         flag = false;
      }

      return result;
   }
}
