/*
 * Returns the string that AdResponseUtils.extractRichMediaString reads from the RichMediaAdObject
 * in argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.List;

public final class RichMediaAdStringFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        RichMediaAdObject adObject = (RichMediaAdObject) list.get(0);
        int i2 = AdResponseUtils.indexA + 83;
        AdResponseUtils.indexB = i2 % 128;
        String extractRichMediaString = AdResponseUtils.extractRichMediaString(adObject);
        int i3 = AdResponseUtils.indexA + 93;
        AdResponseUtils.indexB = i3 % 128;
        // Both updates read indexA, so the string comes back only when indexA + 93 is odd; for
        // example, indexA 0 gives 93.
        if (!(i3 % 2 == 0)) {
            return extractRichMediaString;
        }
        throw null;
    }
}
