/*
 * Returns the Yahoo AdContent that YahooAdapterRegistry.getVastAdContent obtains from the
 * InterstitialVASTAdapter in the first argument. The registry's callCounter is stepped before the
 * call and callSeed after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

public final class InterstitialAdContentFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      InterstitialVASTAdapter adapter = (InterstitialVASTAdapter)args.get(0);
      int counter = YahooAdapterRegistry.callSeed + 19;
      YahooAdapterRegistry.callCounter = counter % 128;
      int parity = counter % 2;

      AdContent content = YahooAdapterRegistry.getVastAdContent(adapter);
      // This chains on the callCounter just stored. For example, callSeed 1 gives callCounter 20,
      // then callSeed 133 mod 128 = 5, which is odd, so the content is returned.
      counter = YahooAdapterRegistry.callCounter + 113;
      YahooAdapterRegistry.callSeed = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      } else {
         return content;
      }
   }
}
