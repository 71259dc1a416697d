/*
 * Returns the VideoClicks that AdResponseUtils.getVideoClicks takes from the Smaato
 * VastMediaFileScenario in the first argument. It steps AdResponseUtils.stateB from stateA before
 * the call and stateA from stateB after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VastVideoClicksFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      VastMediaFileScenario scenario = (VastMediaFileScenario)args.get(0);
      // The clicks come back when stateA + 95 is odd and the next sum is even. For example, stateA
      // 0 gives stateB 95, then stateA (95 + 21) mod 128 = 116.
      int counter = AdResponseUtils.stateA + 95;
      AdResponseUtils.stateB = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      VideoClicks clicks = AdResponseUtils.getVideoClicks(scenario);
      if (even) {
         int ignored = 27 / 0;
      }

      counter = AdResponseUtils.stateB + 21;
      AdResponseUtils.stateA = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      } else {
         return clicks;
      }
   }
}
