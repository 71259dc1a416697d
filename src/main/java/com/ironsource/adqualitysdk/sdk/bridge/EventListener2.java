/*
 * Callback receiving a named message together with its argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface EventListener2 {
    void onMessage(String name, List<Object> arguments);
}
