/*
 * Returns the ad unit ID of the Google Ad Manager AdManagerAdView given as the first argument. The
 * view is read through BaseCommand.readArgument, and ArgumentExtractor.stateA and stateB are
 * stepped around the read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdUnitIdFunction2 implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      int counter = ArgumentExtractor.stateB + 105;
      ArgumentExtractor.stateA = counter % 128;
      int parity = counter % 2;
      Class viewClass = AdManagerAdView.class;
      Object argument = BaseCommand.readArgument(args, 0, viewClass);
      // The second step chains from the first. For example, stateB 0 sets stateA to 105, then
      // stateB becomes (105 + 123) mod 128 = 100.
      counter = ArgumentExtractor.stateA + 123;
      ArgumentExtractor.stateB = counter % 128;
      parity = counter % 2;
      AdManagerAdView view = (AdManagerAdView)argument;
      return view.getAdUnitId();
   }
}
