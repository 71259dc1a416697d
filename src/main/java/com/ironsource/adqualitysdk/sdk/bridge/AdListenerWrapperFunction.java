/*
 * Wraps a Google Mobile Ads AdListener, taken from the first argument, in an
 * ArgumentExtractor.ListenerWrapper. The wrapper is bound to the owning extractor and to the
 * caller's EventListener2, so the returned object carries both. ArgumentExtractor's shared stateA
 * field is written twice on the way, each time from stateB.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;

import java.util.List;

public final class AdListenerWrapperFunction implements Functions.ListFunction {
   /**
    * This is the outer instance used to create the inner ListenerWrapper. It must be non-null when
    * invoke runs, because the qualified new dereferences it.
    */
   public ArgumentExtractor owner;

   public AdListenerWrapperFunction(ArgumentExtractor owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      ArgumentExtractor extractor = this.owner;
      int counter = ArgumentExtractor.stateB + 87;
      ArgumentExtractor.stateA = counter % 128;
      int parity = counter % 2;
      Class listenerClass = AdListener.class;
      // Argument 0 is read through BaseCommand.readArgument with the expected AdListener class
      // rather than by a direct cast from the list.
      Object argument = BaseCommand.readArgument(args, 0, listenerClass);
      counter = ArgumentExtractor.stateB + 29;
      ArgumentExtractor.stateA = counter % 128;
      parity = counter % 2;
      AdListener listener = (AdListener)argument;

      return extractor.new ListenerWrapper(listener, eventListener);
   }
}
