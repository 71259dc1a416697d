/*
 * Returns the MediationManager from FairBidBridge.getMediationManager, which takes no arguments,
 * so the argument list is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

public final class MediationManagerGetter implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        int step = FairBidBridge.counterA + 65;
        FairBidBridge.counterB = step % 128;
        int parity = step % 2;
        MediationManager mediationManager = FairBidBridge.getMediationManager();
        int next = FairBidBridge.counterB + 9;
        FairBidBridge.counterA = next % 128;
        // This returns only for an even next, for example counterB 1 giving 10; an odd next raises
        // a NullPointerException.
        if ((next % 2 != 0 ? 90 : 45) != 90) {
            return mediationManager;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
