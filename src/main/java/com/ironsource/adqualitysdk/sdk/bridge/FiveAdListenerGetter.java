/*
 * Returns the FiveAdListener that FiveAdClassResolver.getListener reports for the FiveAdInterface
 * at list index 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

public final class FiveAdListenerGetter implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        FiveAdInterface ad = (FiveAdInterface) list.get(0);
        // Both counter updates read counterA and write counterB modulo 128, and neither affects
        // the returned listener.
        int step = FiveAdClassResolver.counterA + 87;
        FiveAdClassResolver.counterB = step % 128;
        int parity = step % 2;
        FiveAdListener listener = FiveAdClassResolver.getListener(ad);
        int next = FiveAdClassResolver.counterA + 111;
        FiveAdClassResolver.counterB = next % 128;
        int nextParity = next % 2;
        return listener;
    }
}
