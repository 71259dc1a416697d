package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class Transaction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects,
                               EventListener2 eventListener2) {
        // An even i returns the info. An odd i, such as seqB 0 giving 115, calls getInfo and
        // then returns the same info.
        int i = AdColonyRef.seqB + 115;
        AdColonyRef.seqA = i % 128;
        if (!(i % 2 != 0)) {
            return AdColonyRef.getInfo();
        }
        Object info = AdColonyRef.getInfo();
        try {
            return info;
        } catch (Throwable th) {
            throw th;
        }
    }
}
