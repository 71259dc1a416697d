/*
 * Reads the placement name from the IronSourceBannerLayout in the first argument and returns it.
 * Along the way it writes MediationBridge.sequenceHigh three times, always starting from
 * sequenceIndex.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

public final class BannerPlacementNameFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      IronSourceBannerLayout layout = (IronSourceBannerLayout)args.get(0);
      // base is read once, so the first two writes both come from the same sequenceIndex. With
      // base 10, sequenceHigh is set to 105 and then overwritten with 45.
      int base = MediationBridge.sequenceIndex;
      int counter = base + 95;
      MediationBridge.sequenceHigh = counter % 128;
      int parity = counter % 2;

      counter = base + 35;
      MediationBridge.sequenceHigh = counter % 128;

      if (counter % 2 != 0) {
         layout.getPlacementName();
         throw null;
      } else {
         String placementName = layout.getPlacementName();
         // This write starts again from sequenceIndex, not from the sequenceHigh value just
         // stored.
         counter = MediationBridge.sequenceIndex + 59;
         MediationBridge.sequenceHigh = counter % 128;
         parity = counter % 2;
         return placementName;
      }
   }
}
