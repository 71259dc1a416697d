/*
 * Returns FacebookAdapterMapper.getPrimaryKeyName() for a call whose argument list is not read,
 * after advancing the shared rotation counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class FacebookPrimaryKeyFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        // Only an even i takes the returning branch. For example, rotationState 1 gives i 54, and
        // rotationCounter becomes i modulo 128.
        int i = FacebookAdapterMapper.rotationState + 53;
        FacebookAdapterMapper.rotationCounter = i % 128;
        if (!(i % 2 != 0)) {
            return FacebookAdapterMapper.getPrimaryKeyName();
        } else {
            FacebookAdapterMapper.getPrimaryKeyName();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
