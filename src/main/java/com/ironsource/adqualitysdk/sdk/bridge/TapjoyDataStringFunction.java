/*
 * Returns the HTTP response string that TapjoyBridge.getHttpResponse reads from the
 * TJPlacementData in the first argument. Before the call it sets TapjoyBridge.opIndex to (opSeed +
 * 71) mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.List;

public final class TapjoyDataStringFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      TJPlacementData data = (TJPlacementData)args.get(0);
      // For example, opSeed 1 gives 72, which is even, so the result is returned.
      int counter = TapjoyBridge.opSeed + 71;
      TapjoyBridge.opIndex = counter % 128;
      boolean odd;
      if (counter % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      String result = TapjoyBridge.getHttpResponse(data);
      if (odd) {
         counter = 98 / 0;
      }

      return result;
   }
}
