/*
 * No-argument action; RetryAction implements it to process a queued request again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface VoidAction {
    void perform();
}
