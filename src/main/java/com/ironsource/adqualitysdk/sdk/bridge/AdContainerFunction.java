/*
 * Returns whatever InMobiAdapter.getContainerDataModel yields for the InMobi AdContainer passed as
 * the first argument. It writes InMobiAdapter.rotatingSeed once before that call and once after
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdContainer;

import java.util.List;

public final class AdContainerFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      // The list must hold an AdContainer at index 0. An empty list makes get throw, and any other
      // type makes the cast throw.
      AdContainer container = (AdContainer)args.get(0);
      int counter = InMobiAdapter.rotatingIndex + 107;
      // rotatingSeed becomes (rotatingIndex + 107) mod 128. For example, rotatingIndex 30 gives
      // 137 mod 128 = 9.
      InMobiAdapter.rotatingSeed = counter % 128;
      boolean odd;
      if (counter % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      Object result = InMobiAdapter.getContainerDataModel(container);
      counter = InMobiAdapter.rotatingIndex + 121;
      InMobiAdapter.rotatingSeed = counter % 128;
      if (counter % 2 == 0) {
         odd = true;
      } else {
         odd = false;
      }

      return result;
   }
}
