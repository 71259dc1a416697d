/*
 * Returns the string that YahooAdapterRegistry.getContent produces for the Yahoo AdContent in the
 * first argument. It steps the registry's shared callSeed and callCounter fields around that call,
 * each from the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.AdContent;

import java.util.List;

public final class AdContentStringFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      AdContent content = (AdContent)args.get(0);
      int counter = YahooAdapterRegistry.callCounter + 123;
      YahooAdapterRegistry.callSeed = counter % 128;
      int parity = counter % 2;

      String result = YahooAdapterRegistry.getContent(content);
      // This reads the callSeed value just stored. Starting from callCounter 0, callSeed becomes
      // 123 and callCounter becomes (123 + 69) mod 128 = 64.
      counter = YahooAdapterRegistry.callSeed + 69;
      YahooAdapterRegistry.callCounter = counter % 128;
      if (counter % 2 != 0) {
         counter = 70 / 0;
      }

      return result;
   }
}
