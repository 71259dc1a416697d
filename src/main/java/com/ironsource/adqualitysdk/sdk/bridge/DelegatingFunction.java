/*
 * Forwards the first argument and the caller's EventListener2 to the wrapped DefaultsUtils
 * instance's invoke, and returns that result unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DelegatingFunction implements Functions.ListFunction {
   /**
    * This must be set before invoke runs, because invoke dereferences it without a null check.
    */
   public DefaultsUtils delegate;

   public DelegatingFunction(DefaultsUtils delegate) {
      this.delegate = delegate;
   }

   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      DefaultsUtils target = this.delegate;
      Object argument = args.get(0);
      Object result = target.invoke(argument, eventListener);
      return result;
   }
}
