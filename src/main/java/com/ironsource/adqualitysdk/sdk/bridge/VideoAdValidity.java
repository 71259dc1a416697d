/*
 * Returns AdParamsHelper.isVideoValid for the VideoAd given as the first list element, boxed with
 * Boolean.valueOf to fit the resolver's Object return.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoAdValidity implements ResolverBase.ListFunction {

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		VideoAd videoAd = (VideoAd) list.get(0);
		int i = AdParamsHelper.stateB + 9;
		AdParamsHelper.stateA = i % 128;
		int i2 = i % 2;
		boolean isVideoValid = AdParamsHelper.isVideoValid(videoAd);
		// Both updates read stateB and write stateA, so this one overwrites the first.
		int i3 = AdParamsHelper.stateB + 107;
		AdParamsHelper.stateA = i3 % 128;
		int i4 = i3 % 2;
		return Boolean.valueOf(isVideoValid);
	}
}
