/*
 * Returns the FullscreenUtils session id, ignoring the list and the listener; the id is returned
 * on the path where the updated counter is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class SessionIdResolver implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        int next = FullscreenUtils.counterB + 109;
        FullscreenUtils.counterA = next % 128;
        if (next % 2 == 0) {
            return FullscreenUtils.getSessionId();
        }
        FullscreenUtils.getSessionId();
        throw null;
    }
}
