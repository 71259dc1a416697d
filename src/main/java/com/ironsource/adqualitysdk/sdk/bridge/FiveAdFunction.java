/*
 * Casts the first list element to FiveAdInterface and returns the tag string that
 * FiveAdClassResolver.getFiveAdTag reads from it. The branch is fixed before the call by the
 * parity of the counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) list.get(0);
        int step = FiveAdClassResolver.sTock + 33;
        FiveAdClassResolver.sTick = step % 128;
        // An even step selects 97, which lets the tag be returned. For example, sTock 1 gives 34,
        // so the tag is returned and sTick becomes 34.
        int branch = step % 2 != 0 ? 27 : 97;
        String tag = FiveAdClassResolver.getFiveAdTag(fiveAdInterface);
        if (branch == 27) {
            try {
                int zero = 51 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tag;
    }
}
