/*
 * Fetches the VAST ClickThrough element from a pubnative VideoClicks object through
 * AdParamsHelper.getClickThrough and returns it unchanged. AdParamsHelper.stateB is written twice,
 * each time from stateA, so only the second write survives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.ClickThrough;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickThroughFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      boolean flag = true;
      VideoClicks clicks = (VideoClicks)args.get(0);
      int counter = AdParamsHelper.stateA + 89;
      AdParamsHelper.stateB = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = flag;
      } else {
         even = false;
      }

      ClickThrough clickThrough = AdParamsHelper.getClickThrough(clicks);
      // This reads stateA again rather than the stateB just written. From stateA 5, stateB is
      // first 94 and then 102.
      counter = AdParamsHelper.stateA + 97;
      AdParamsHelper.stateB = counter % 128;
      if (counter % 2 != 0) {
         flag = false;
      }

      return clickThrough;
   }
}
