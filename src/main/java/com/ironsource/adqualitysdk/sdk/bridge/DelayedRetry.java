/*
 * Runnable task that repeats the request by calling outer.requestAd with the stored callback's
 * context and session, passing false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DelayedRetry extends Task2 {
   public ResponseCallback callback;

   public DelayedRetry(ResponseCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      ResponseCallback current = this.callback;
      current.outer.requestAd(current.context, current.session, false);
   }
}
