/*
 * Answers, as a Boolean, whether AdValueHelper.getAdValueState() currently returns an
 * AdValueHelper.AdValueState. A null state yields false, because instanceof rejects null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class IsInstanceOfCheckFunction implements ResolverBase.ListFunction {
    /**
     * The AdValueHelper argument is accepted but never stored.
     */
    public IsInstanceOfCheckFunction(AdValueHelper adValueHelper) {
    }

    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        int i = AdValueHelper.indexB + 107;
        // The chained assignment stores indexA and also feeds that new value into the next indexB
        // update.
        int i1 = AdValueHelper.indexA = i % 128;
        int i3 = i1 + 125;
        AdValueHelper.indexB = i3 % 128;
        boolean z = AdValueHelper.getAdValueState() instanceof AdValueHelper.AdValueState;
        int i5 = AdValueHelper.indexA + 79;
        int i6 = i5 % 128;
        AdValueHelper.indexB = i6;
        if (i5 % 2 == 0) {
            int i7 = 32 / 0;
        }
        i6 += 101;
        AdValueHelper.indexA = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 68 / 0;
        }
        return Boolean.valueOf(z);
    }
}
