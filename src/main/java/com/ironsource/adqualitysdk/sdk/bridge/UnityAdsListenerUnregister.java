/*
 * Passes the IUnityAdsListener given as the first list element to DefaultsUtils.registerListener
 * and returns null, so the resolver receives no value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

public final class UnityAdsListenerUnregister implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		IUnityAdsListener iUnityAdsListener = (IUnityAdsListener) list.get(0);
		int i = DefaultsUtils.stateB + 47;
		DefaultsUtils.stateA = i % 128;
		int i2 = i % 2;
		DefaultsUtils.registerListener(iUnityAdsListener);
		// This step reads the stateA that was just written, so the two updates chain.
		int i3 = DefaultsUtils.stateA + 93;
		DefaultsUtils.stateB = i3 % 128;
		int i4 = i3 % 2;
		return null;
	}
}
