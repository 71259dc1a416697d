/*
 * Returns AdParamsHelper.getCreativeParams for the VPAID CreativeParams in the first argument,
 * after setting AdParamsHelper.stateA to (stateB + 109) mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeParamsFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      CreativeParams params = (CreativeParams)args.get(0);
      // For example, stateB 1 gives 110, which is even, so the params are returned.
      int counter = AdParamsHelper.stateB + 109;
      AdParamsHelper.stateA = counter % 128;
      if (counter % 2 != 0) {
         AdParamsHelper.getCreativeParams(params);
         throw null;
      } else {
         return AdParamsHelper.getCreativeParams(params);
      }
   }
}
