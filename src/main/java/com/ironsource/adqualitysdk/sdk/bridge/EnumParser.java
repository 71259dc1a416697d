/*
 * Resolver function that reads a markup string from the first list argument and returns the Enum
 * that InMobiAdapter.parseMarkupType maps it to.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EnumParser implements ResolverBase.ListFunction {
    public EnumParser() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        String markup = (String) list.get(0);
        // Steps the shared rotating counters on InMobiAdapter, wrapping at 128; the parity of the
        // sum picks the path through the method.
        int i = InMobiAdapter.rotatingSeed + 71;
        InMobiAdapter.rotatingIndex = i % 128;
        if (i % 2 == 0) {
            Enum markupType = InMobiAdapter.parseMarkupType(markup);
            int i2 = InMobiAdapter.rotatingIndex + 103;
            InMobiAdapter.rotatingSeed = i2 % 128;
            int i3 = i2 % 2;
            return markupType;
        }
        InMobiAdapter.parseMarkupType(markup);
        throw null;
    }
}
