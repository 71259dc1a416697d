/*
 * Returns the demand-source string that FairBidBridge.getDemandSource reads from the FairBid
 * ImpressionData in the first argument. FairBidBridge's counterA and counterB are updated before
 * and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataStringFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      ImpressionData data = (ImpressionData)args.get(0);
      int counter = FairBidBridge.counterB + 43;
      FairBidBridge.counterA = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      String result = FairBidBridge.getDemandSource(data);
      // This step starts from the counterA just written. For example, counterB 0 gives counterA
      // 43, then counterB (43 + 67) mod 128 = 110.
      counter = FairBidBridge.counterA + 67;
      FairBidBridge.counterB = counter % 128;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      return result;
   }
}
