/*
 * Returns the ad session that VasClassLookup.adSessionOfInlineView finds for the Verizon
 * InlineAdView in the first argument. Before the lookup it sets VasClassLookup.nextSeed to
 * (lastSeed + 51) mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

public final class InlineViewFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      boolean even = false;
      InlineAdView view = (InlineAdView)args.get(0);
      int counter = VasClassLookup.lastSeed + 51;
      VasClassLookup.nextSeed = counter % 128;
      // The session is returned on the odd path. For example, lastSeed 0 gives 51, which is odd.
      if (counter % 2 == 0) {
         even = true;
      }

      if (even) {
         VasClassLookup.adSessionOfInlineView(view);
         throw null;
      } else {
         return VasClassLookup.adSessionOfInlineView(view);
      }
   }
}
