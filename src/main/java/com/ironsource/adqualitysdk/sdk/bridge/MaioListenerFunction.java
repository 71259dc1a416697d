/*
 * Installs the MaioAdsListenerInterface from list element 0 via MaioAdapter.setAdsListener and
 * returns null, so callers get no value back. counterB is derived from counter + 41 beforehand,
 * and counter from counterB + 121 afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioListenerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        try {
            MaioAdsListenerInterface maioAdsListenerInterface = (MaioAdsListenerInterface) list.get(0);
            int step = MaioAdapter.counter + 41;
            MaioAdapter.counterB = step % 128;
            int parity = step % 2;
            MaioAdapter.setAdsListener(maioAdsListenerInterface);
            // With counter 0, counterB becomes 41, then counter becomes 162 % 128 = 34.
            int after = MaioAdapter.counterB + 121;
            MaioAdapter.counter = after % 128;
            int afterParity = after % 2;
            return null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
