/*
 * Returns the AdapterConfiguration list that FairBidBridge.getAdapterConfigurations reports for a
 * MediationConfig in list element 0. FairBidBridge.state is set from counter + 125 before the
 * call, and counter from state + 101 after it when the method completes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

public final class MediationAdaptersFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        try {
            MediationConfig mediationConfig = (MediationConfig) list.get(0);
            int step = FairBidBridge.counter + 125;
            FairBidBridge.state = step % 128;
            // counter 1 gives step 126, which is even, so the list is returned. counter 0 gives
            // 125, which is odd, and the method throws after fetching the list.
            boolean throwNow = step % 2 != 0;
            List<AdapterConfiguration> adapterConfigurations = FairBidBridge.getAdapterConfigurations(mediationConfig);
            if (throwNow) {
                // deliberately throws ArithmeticException
                int trap = 3 / 0;
            }
            // With state 126, after is 227, so counter becomes 99.
            int after = FairBidBridge.state + 101;
            FairBidBridge.counter = after % 128;
            int afterParity = after % 2;
            return adapterConfigurations;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
