package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Single-method callback invoked with no arguments when an operation completes.
 */
public interface CompletionCallback {

    void complete();
}
