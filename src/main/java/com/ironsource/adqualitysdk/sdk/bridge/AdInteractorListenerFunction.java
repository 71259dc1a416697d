/*
 * Hands a generic argument list to a single listener-binding call. Element 0 is cast to
 * AdInteractor and element 1 to StateMachine.Listener, and both go to
 * AdResponseUtils.bindListener. eventListener is not used, and the method returns null when it
 * completes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.List;

public final class AdInteractorListenerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        AdResponseUtils.counter = (AdResponseUtils.stateIndex + 93) % 128;
        // A list with fewer than two elements throws IndexOutOfBoundsException, and an element of
        // the wrong type throws ClassCastException, before anything is bound.
        AdResponseUtils.bindListener((AdInteractor) list.get(0), (StateMachine.Listener) list.get(1));
        AdResponseUtils.counter = (AdResponseUtils.stateIndex + 25) % 128;
        if (AdResponseUtils.counter % 2 != 0) {
            try {
                int ignored = 9 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }
}
