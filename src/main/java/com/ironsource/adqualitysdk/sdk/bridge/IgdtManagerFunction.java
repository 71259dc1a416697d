/*
 * Returns the IGDTAdManager from ClassNameResolver.getAdManager without reading the argument list,
 * stepping cursor and cursorAlt around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.IGDTAdManager;

import java.util.List;

public final class IgdtManagerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        // With cursorAlt 20, i is 31 and cursor becomes 31. Then 31 plus 109 is 140, so cursorAlt
        // becomes 12.
        int i = ClassNameResolver.cursorAlt + 11;
        ClassNameResolver.cursor = i % 128;
        int i1 = i % 2;
        IGDTAdManager adManager = ClassNameResolver.getAdManager();
        int i2 = ClassNameResolver.cursor + 109;
        ClassNameResolver.cursorAlt = i2 % 128;
        int i3 = i2 % 2;
        return adManager;
    }
}
