/*
 * Returns the Android Bundle that AppLovinUtils.getBundle extracts from the
 * AppLovinCommunicatorMessage in the first argument. AppLovinUtils.stateA is set twice from
 * stateB, so after the call it holds (stateB + 3) mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.List;

public final class MessageBundleFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      AppLovinCommunicatorMessage message = (AppLovinCommunicatorMessage)args.get(0);
      // For example, stateB 126 makes stateA 211 mod 128 = 83 here, and 129 mod 128 = 1 after the
      // call.
      int counter = AppLovinUtils.stateB + 85;
      AppLovinUtils.stateA = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      Bundle bundle = AppLovinUtils.getBundle(message);
      counter = AppLovinUtils.stateB + 3;
      AppLovinUtils.stateA = counter % 128;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      return bundle;
   }
}
