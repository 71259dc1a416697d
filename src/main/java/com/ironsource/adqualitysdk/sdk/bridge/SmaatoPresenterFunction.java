/*
 * Describes a Smaato AdPresenter at index 0 as a String via AdResponseUtils.describePresenter, and
 * returns it when the counter sum is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

public final class SmaatoPresenterFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        AdPresenter adPresenter = (AdPresenter) objects.get(0);
        int i = AdResponseUtils.phaseB + 35;
        AdResponseUtils.phaseA = i % 128;
        // z is true for an even i. For example, phaseB 1 gives 36, so phaseA becomes 36 and the
        // description is returned.
        boolean z = !(i % 2 != 0);
        String describePresenter = AdResponseUtils.describePresenter(adPresenter);
        if (!z) {
            try {
                int zero = 66 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return describePresenter;
    }
}
