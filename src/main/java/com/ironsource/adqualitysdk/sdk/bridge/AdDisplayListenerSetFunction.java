/*
 * Installs an AppLovinAdDisplayListener on an AdViewController through
 * AppLovinUtils.setDisplayListener. The controller comes from argument 0 and the listener from
 * argument 1, and the call returns null because a setter has no result to hand back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.List;

public final class AdDisplayListenerSetFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        AdViewController controller = (AdViewController) list.get(0);
        AppLovinAdDisplayListener listener = (AppLovinAdDisplayListener) list.get(1);
        // indexB is set from indexA modulo 128 on both sides of the setter call.
        int i = AppLovinUtils.indexA + 31;
        AppLovinUtils.indexB = i % 128;
        AppLovinUtils.setDisplayListener(controller, listener);
        int i2 = AppLovinUtils.indexA + 107;
        AppLovinUtils.indexB = i2 % 128;
        return null;
    }
}
