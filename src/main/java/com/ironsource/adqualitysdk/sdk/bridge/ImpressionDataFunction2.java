/*
 * Returns the advertiser domain that FairBidBridge.getAdvertiserDomain reads from the FairBid
 * ImpressionData at position 0, stepping counterB and then counterA.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataFunction2 implements ResolverBase.ListFunction {
   @Override
   public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
      ImpressionData data = (ImpressionData) args.get(0);
      int next = FairBidBridge.counterA + 37;
      FairBidBridge.counterB = next % 128;
      int parity = next % 2;
      String domain = FairBidBridge.getAdvertiserDomain(data);
      int after = FairBidBridge.counterB + 51;
      FairBidBridge.counterA = after % 128;
      // An odd counterA makes the first sum even and the second odd, which returns the domain; for
      // example counterA 1 gives 38, then 89.
      if ((after % 2 == 0 ? 23 : 34) == 34) {
         return domain;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
