/*
 * Returns the string that MintegralBridge.CampaignFieldExtractor.extractPkgSource yields for the
 * Mintegral CampaignEx in the first argument. Around the call it steps the extractor's shared
 * counter and stateB fields, each from the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringFunction3 implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      CampaignEx campaign = (CampaignEx)args.get(0);
      // counter becomes (stateB + 29) mod 128. For example, stateB 3 gives 32.
      int counter = MintegralBridge.CampaignFieldExtractor.stateB + 29;
      MintegralBridge.CampaignFieldExtractor.counter = counter % 128;
      boolean odd;
      if (counter % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      String result = MintegralBridge.CampaignFieldExtractor.extractPkgSource(campaign);
      if (odd) {
         counter = 9 / 0;
      }

      // The next stateB is (counter + 81) mod 128. From 32 that is 113, which is odd, so the
      // result is returned.
      int nextCounter = MintegralBridge.CampaignFieldExtractor.counter + 81;
      MintegralBridge.CampaignFieldExtractor.stateB = nextCounter % 128;
      if (nextCounter % 2 == 0) {
         throw null;
      } else {
         return result;
      }
   }
}
