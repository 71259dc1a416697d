package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

/**
 * Adapts a list-argument function call to listener removal: the first list element is cast to
 * IUnityAdsListener and passed to DefaultsUtils.unregisterListener, and the call returns null.
 */
public final class AdsListenerAction implements ResolverBase.ListFunction {

    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        IUnityAdsListener listener = (IUnityAdsListener) list.get(0);
        int i = DefaultsUtils.stepCount + 97;
        DefaultsUtils.stepParity = i % 128;
        boolean z = i % 2 != 0;
        DefaultsUtils.unregisterListener(listener);
        if (z) {
            return null;
        }
        throw null;
    }
}
