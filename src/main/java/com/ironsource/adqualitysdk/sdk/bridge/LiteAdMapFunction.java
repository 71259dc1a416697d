/*
 * Returns the extra-info map that ClassNameResolver.getExtraInfo reads from the LiteAbstractAD at
 * position 0. It moves cursor from cursorAlt before the call and cursorAlt from cursor after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.List;
import java.util.Map;

public final class LiteAdMapFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
        LiteAbstractAD ad = (LiteAbstractAD) args.get(0);
        int next = ClassNameResolver.cursorAlt + 115;
        ClassNameResolver.cursor = next % 128;
        int parity = next % 2;
        Map<String, Object> extraInfo = ClassNameResolver.getExtraInfo(ad);
        int after = ClassNameResolver.cursor + 85;
        // Example: cursorAlt 0 gives cursor 115, then (115 + 85) % 128 = 72.
        ClassNameResolver.cursorAlt = after % 128;
        int parityAfter = after % 2;
        return extraInfo;
    }
}
