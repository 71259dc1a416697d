/*
 * Looks up an Enum constant by the String in argument 0 through FullscreenUtils.findEnumByName.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EnumByNameFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        String str = (String) list.get(0);
        int i = FullscreenUtils.indexB + 41;
        FullscreenUtils.indexA = i % 128;
        Enum findEnumByName = FullscreenUtils.findEnumByName(str);
        int i3 = FullscreenUtils.indexB + 77;
        FullscreenUtils.indexA = i3 % 128;
        // Only an even indexB + 77 returns the lookup; for example, indexB 1 gives 78.
        if (i3 % 2 == 0) {
            return findEnumByName;
        }
        throw null;
    }
}
