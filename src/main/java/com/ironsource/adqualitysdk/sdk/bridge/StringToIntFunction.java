/*
 * Parses the String in argument 0 with AdColonyRef.parseStringAsInt and returns the int boxed as
 * an Integer, so the caller receives an Object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class StringToIntFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        String str = (String) list.get(0);
        int i = AdColonyRef.indexB + 59;
        AdColonyRef.indexA = i % 128;
        Object valueOf = Integer.valueOf(AdColonyRef.parseStringAsInt(str));
        // indexB is set from indexA, which was itself just derived from indexB + 59.
        int i2 = AdColonyRef.indexA + 83;
        AdColonyRef.indexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 35 / 0;
        }
        return valueOf;
    }
}
