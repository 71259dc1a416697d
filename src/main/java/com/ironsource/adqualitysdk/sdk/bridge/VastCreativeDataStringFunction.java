/*
 * Returns the string that AdResponseUtils.extractCreativeString reads from the
 * VastScenarioCreativeData in argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class VastCreativeDataStringFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        VastScenarioCreativeData data = (VastScenarioCreativeData) list.get(0);
        int i = AdResponseUtils.indexA + 1;
        AdResponseUtils.indexB = i % 128;
        String extractCreativeString = AdResponseUtils.extractCreativeString(data);
        int i2 = AdResponseUtils.indexB + 43;
        AdResponseUtils.indexA = i2 % 128;
        // The string is returned only on an even sum; for example, indexA 84 gives indexB 85, and
        // 85 + 43 is 128, which is even.
        if (i2 % 2 == 0) {
            return extractCreativeString;
        }
        throw null;
    }
}
