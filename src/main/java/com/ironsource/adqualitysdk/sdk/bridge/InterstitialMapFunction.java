/*
 * Returns the extension map that ClassNameResolver.getInterstitialExt reads from the
 * UnifiedInterstitialAD in the first argument. ClassNameResolver.cursor is written twice, and both
 * writes start from cursorAlt.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.List;
import java.util.Map;

public final class InterstitialMapFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      UnifiedInterstitialAD ad = (UnifiedInterstitialAD)args.get(0);
      int counter = ClassNameResolver.cursorAlt + 115;
      ClassNameResolver.cursor = counter % 128;
      int parity = counter % 2;

      Map result = ClassNameResolver.getInterstitialExt(ad);
      // The second write replaces the first with (cursorAlt + 1) mod 128. For example, cursorAlt 1
      // gives 2, which is even, so the map is returned.
      counter = ClassNameResolver.cursorAlt + 1;
      ClassNameResolver.cursor = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      } else {
         return result;
      }
   }
}
