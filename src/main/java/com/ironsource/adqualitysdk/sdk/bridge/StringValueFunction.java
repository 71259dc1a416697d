/*
 * Returns the key name from FacebookAdapterMapper.getSecondaryKeyName without reading either
 * argument. The rotationCounter and rotationState fields decide which path is taken.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class StringValueFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        int step = FacebookAdapterMapper.rotationCounter + 105;
        FacebookAdapterMapper.rotationState = step % 128;
        int parity = step % 2;
        int zero = 0;
        String str;
        // An even step takes the else branch. For example, rotationCounter 1 gives 106, so only
        // the plain lookup runs and rotationState becomes 106.
        if ((parity != 0 ? 0 : 1) != 1) {
            str = FacebookAdapterMapper.getSecondaryKeyName();
            try {
                int failure = 91 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = FacebookAdapterMapper.getSecondaryKeyName();
        }
        // The name is returned when counter is odd. For example, rotationState 106 gives 143, so
        // the name is returned and rotationCounter becomes 15.
        int counter = FacebookAdapterMapper.rotationState + 37;
        FacebookAdapterMapper.rotationCounter = counter % 128;
        if ((counter % 2 == 0 ? 1 : zero) == 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
