/*
 * Converts a Vungle Advertisement at index 0 into a String-to-String map via
 * AdContentHelperHolder.toMap, and returns it on every path, stepping indexA and indexB around the
 * call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.List;
import java.util.Map;

public final class VungleAdMapFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        Advertisement advertisement = (Advertisement) objects.get(0);
        int indexAValue = AdContentHelperHolder.indexA + 99;
        AdContentHelperHolder.indexB = indexAValue % 128;
        int indexAParity = indexAValue % 2;
        Map<String, String> map = AdContentHelperHolder.toMap(advertisement);
        // The second sum reads the indexB just written, so the steps chain. For example, indexA 0
        // gives 99 for indexB, then 222 modulo 128 is 94 for indexA.
        int indexBValue = AdContentHelperHolder.indexB + 123;
        AdContentHelperHolder.indexA = indexBValue % 128;
        int indexBParity = indexBValue % 2;
        return map;
    }
}
