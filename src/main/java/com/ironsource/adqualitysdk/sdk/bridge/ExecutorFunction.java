/*
 * Passes a ThreadPoolExecutor from the first argument, plus the caller's EventListener2, to
 * createExecutor on the held AmazonAdAdapter, and returns what that builds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorFunction implements Functions.ListFunction {
   /**
    * This is the adapter whose createExecutor does the work. invoke copies it into a local before
    * use.
    */
   public AmazonAdAdapter helper;

   public ExecutorFunction(AmazonAdAdapter helper) {
      this.helper = helper;
   }

   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      AmazonAdAdapter adapter = this.helper;
      ThreadPoolExecutor executor = (ThreadPoolExecutor)args.get(0);
      // sSeedA becomes (sSeedB + 67) mod 128. For example, sSeedB 1 gives 68, which is even, so
      // the created executor is returned.
      int counter = AmazonAdAdapter.sSeedB + 67;
      AmazonAdAdapter.sSeedA = counter % 128;
      if (counter % 2 == 0) {
         return adapter.createExecutor(executor, eventListener);
      } else {
         adapter.createExecutor(executor, eventListener);
         throw null;
      }
   }
}
