/*
 * Returns the CreativeInfo that VasClassLookup.creativeInfoOf gives for the VASPlacement in the
 * first argument. Before that it sets VasClassLookup.lastSeed to (nextSeed + 95) mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.CreativeInfo;
import com.verizon.ads.support.VASPlacement;

import java.util.List;

public final class PlacementCreativeInfoFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      boolean odd = false;
      VASPlacement placement = (VASPlacement)args.get(0);
      // For example, nextSeed 1 gives 96, which is even, so the info is returned.
      int counter = VasClassLookup.nextSeed + 95;
      VasClassLookup.lastSeed = counter % 128;
      if (counter % 2 != 0) {
         odd = true;
      }

      CreativeInfo info = VasClassLookup.creativeInfoOf(placement);
      if (odd) {
         counter = 34 / 0;
      }

      return info;
   }
}
