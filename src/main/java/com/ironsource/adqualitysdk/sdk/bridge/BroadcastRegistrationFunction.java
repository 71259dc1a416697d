/*
 * Registers an AppLovin broadcast receiver with an AppLovinBroadcastManager by handing both
 * arguments to AppLovinUtils.registerReceiver. AppLovinUtils.stateB is stepped before the
 * registration and stateA after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class BroadcastRegistrationFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      AppLovinBroadcastManager manager = (AppLovinBroadcastManager)args.get(0);
      // The arguments are positional: the manager at index 0 and the receiver at index 1. The
      // casts fail if the order or the types differ.
      AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver)args.get(1);
      int counter = AppLovinUtils.stateA + 41;
      AppLovinUtils.stateB = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      AppLovinUtils.registerReceiver(manager, receiver);
      // For example, stateA 0 gives stateB 41, then stateA (41 + 103) mod 128 = 16. That value is
      // even, so the method returns null.
      counter = AppLovinUtils.stateB + 103;
      AppLovinUtils.stateA = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      } else {
         return null;
      }
   }
}
