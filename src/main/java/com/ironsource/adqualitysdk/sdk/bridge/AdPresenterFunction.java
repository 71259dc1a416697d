/*
 * Adapts a Smaato AdPresenter to the resolver's list-function interface: the first list element is
 * cast to AdPresenter, its value is read through AdResponseUtils.getPresenterValue, and that
 * string is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

public final class AdPresenterFunction implements ResolverBase.ListFunction {

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 adQualityEventListener) {
        // The list must hold an AdPresenter at index 0; another type throws ClassCastException and
        // an empty list throws IndexOutOfBoundsException.
        AdPresenter adPresenter = (AdPresenter) list.get(0);
        // Advances the shared AdResponseUtils counters, which the modulo keeps in 0 to 127.
        int i = AdResponseUtils.counter + 121;
        AdResponseUtils.state = i % 128;
        int parity = i % 2;
        String value = AdResponseUtils.getPresenterValue(adPresenter);
        int next = AdResponseUtils.counter + 123;
        AdResponseUtils.state = next % 128;
        int nextParity = next % 2;
        return value;
    }
}
