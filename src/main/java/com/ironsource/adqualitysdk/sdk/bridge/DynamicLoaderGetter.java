/*
 * Returns the DynamicLoader from FacebookAdapterMapper.getDynamicLoader, which takes no arguments,
 * so the argument list is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoader;

import java.util.List;

public final class DynamicLoaderGetter implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        int step = FacebookAdapterMapper.trial + 13;
        FacebookAdapterMapper.window = step % 128;
        DynamicLoader dynamicLoader;
        // Both branches make the same call; an even step, such as trial 1 giving 14, then divides
        // by zero and raises an ArithmeticException.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            dynamicLoader = FacebookAdapterMapper.getDynamicLoader();
            try {
                int result = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            dynamicLoader = FacebookAdapterMapper.getDynamicLoader();
        }
        int next = FacebookAdapterMapper.window + 53;
        FacebookAdapterMapper.trial = next % 128;
        int parity = next % 2;
        return dynamicLoader;
    }
}
