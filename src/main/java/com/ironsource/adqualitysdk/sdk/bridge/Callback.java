/*
 * Listener with a single no-argument method that signals completion and carries no result or
 * error.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Callback {
   void onComplete();
}
