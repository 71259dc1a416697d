/*
 * Receives notice when the app moves to the background or the foreground.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ForegroundListener {
    void onBackground();

    void onForeground();
}
