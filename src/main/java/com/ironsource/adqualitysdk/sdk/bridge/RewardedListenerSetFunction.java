/*
 * Hands the EventListener in argument 1 to the RewardedAdEventListenerNotifications in argument 0
 * through AdResponseUtils.setNotificationListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.List;

public final class RewardedListenerSetFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        RewardedAdEventListenerNotifications notifications = (RewardedAdEventListenerNotifications) list.get(0);
        EventListener listener = (EventListener) list.get(1);
        int i = AdResponseUtils.indexA + 119;
        AdResponseUtils.indexB = i % 128;
        // Parity is fixed from the local sum before the setter runs, so counter changes inside the
        // setter cannot alter the check that follows.
        boolean z = i % 2 == 0;
        AdResponseUtils.setNotificationListener(notifications, listener);
        if (z) {
            int i2 = 5 / 0;
        }
        return null;
    }
}
