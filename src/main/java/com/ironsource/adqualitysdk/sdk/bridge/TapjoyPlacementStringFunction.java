/*
 * Returns the data URL that TapjoyBridge.getDataUrl reads from the TJPlacementData in the first
 * argument. It steps opIndex from opSeed before the call and opSeed from opIndex after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.List;

public final class TapjoyPlacementStringFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      TJPlacementData data = (TJPlacementData)args.get(0);
      int counter = TapjoyBridge.opSeed + 45;
      TapjoyBridge.opIndex = counter % 128;
      int parity = counter % 2;
      String result = TapjoyBridge.getDataUrl(data);
      // For example, opSeed 1 gives opIndex 46, then opSeed 103, which is odd, so the URL is
      // returned.
      counter = TapjoyBridge.opIndex + 57;
      TapjoyBridge.opSeed = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      } else {
         return result;
      }
   }
}
