/*
 * Resolver function that reads an AdResponse from the first list argument and returns the ad data
 * list that AdResponseUtils.getAdDataList extracts from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class SmaatoAdResponseParser implements ResolverBase.ListFunction {
    public SmaatoAdResponseParser() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        List adDataList;
        AdResponse adResponse = (AdResponse) list.get(0);
        // Advances the shared AdResponseUtils counters, wrapping at 128; both branches make the
        // same getAdDataList call.
        int i = (AdResponseUtils.counter + 71) % 128;
        AdResponseUtils.stateIndex = i;
        if (i % 2 == 0) {
            adDataList = AdResponseUtils.getAdDataList(adResponse);
        } else {
            adDataList = AdResponseUtils.getAdDataList(adResponse);
            int i2 = 24 / 0;
        }
        int i3 = (AdResponseUtils.stateIndex + 37) % 128;
        AdResponseUtils.counter = i3;
        int i4 = i3 % 2;
        return adDataList;
    }
}
