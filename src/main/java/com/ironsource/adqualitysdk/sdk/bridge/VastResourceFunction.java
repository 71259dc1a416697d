/*
 * Returns the VAST StaticResource that AdResponseUtils.getStaticResource takes from the Smaato
 * VastScenarioResourceData in the first argument. AdResponseUtils.stateB is stepped before the
 * call and stateA after it, the second step built on the first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

public final class VastResourceFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      VastScenarioResourceData data = (VastScenarioResourceData)args.get(0);
      int counter = AdResponseUtils.stateA + 17;
      AdResponseUtils.stateB = counter % 128;
      boolean odd;
      if (counter % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      StaticResource resource = AdResponseUtils.getStaticResource(data);
      // For example, stateA 10 gives stateB 27, then stateA (27 + 87) mod 128 = 114.
      counter = AdResponseUtils.stateB + 87;
      AdResponseUtils.stateA = counter % 128;
      if (counter % 2 == 0) {
         odd = true;
      } else {
         odd = false;
      }

      return resource;
   }
}
