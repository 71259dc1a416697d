/*
 * Casts the first argument to CBInPlay and returns the String from AdValueHelper.extractValue.
 * Before the call, indexA is set to (indexB + 93) % 128, and after it, indexB is set to (indexA +
 * 27) % 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.List;

public final class ChartboostPlayMapper implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        CBInPlay play = (CBInPlay) list.get(0);
        int i2 = AdValueHelper.indexB + 93;
        AdValueHelper.indexA = i2 % 128;
        int i3 = i2 % 2;
        String extractValue = AdValueHelper.extractValue(play);
        int i4 = AdValueHelper.indexA + 27;
        AdValueHelper.indexB = i4 % 128;
        if (i4 % 2 == 0) {
            return extractValue;
        }
        throw null;
    }
}
