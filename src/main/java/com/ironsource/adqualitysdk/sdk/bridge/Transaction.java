package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class Transaction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects,
                               EventListener2 eventListener2) {
        // Only an even i returns the info. An odd i, such as seqB 0 giving 115, calls getInfo and
        // then throws NullPointerException.
        int i = AdColonyRef.seqB + 115;
        AdColonyRef.seqA = i % 128;
        if (!(i % 2 != 0)) {
            return AdColonyRef.getInfo();
        }
        AdColonyRef.getInfo();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
