/*
 * Builds an AmazonAdAdapter.FetchManagerMap, an inner class bound to the owning adapter, from a
 * HashMap in list element 0 and the event listener. invoke forwards to apply. The map is returned
 * only when sSeedA + 53 is odd, and sSeedB is rewritten three times along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;

public final class MapWorkerFunction implements ResolverBase.ListFunction {
    /**
     * Outer instance needed to create the inner FetchManagerMap, set by the constructor.
     */
    public AmazonAdAdapter owner;

    public MapWorkerFunction(AmazonAdAdapter amazonAdAdapter) {
        this.owner = amazonAdAdapter;
    }

    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        return apply(list, eventListener2);
    }

    public final Object apply(List<Object> list, EventListener2 eventListener2) {
        try {
            AmazonAdAdapter amazonAdAdapter = this.owner;
            HashMap hashMap = (HashMap) list.get(0);
            int step = AmazonAdAdapter.sSeedA + 53;
            AmazonAdAdapter.sSeedB = step % 128;
            int parity = step % 2;
            // The qualified inner-class creation ties the new map to owner, and a null owner makes
            // this throw NullPointerException.
            AmazonAdAdapter.FetchManagerMap fetchManagerMap = amazonAdAdapter.new FetchManagerMap(hashMap, eventListener2);
            // sSeedA is read once here, so second and third both derive from the same value, and
            // sSeedB ends as third % 128.
            int seed = AmazonAdAdapter.sSeedA;
            int second = seed + 59;
            AmazonAdAdapter.sSeedB = second % 128;
            int secondParity = second % 2;
            int third = seed + 53;
            AmazonAdAdapter.sSeedB = third % 128;
            // sSeedA 0 gives third 53, which is odd, so the map is returned. sSeedA 1 gives 54,
            // and the map is discarded.
            if (third % 2 != 0) {
                return fetchManagerMap;
            }
            // deliberately throws NullPointerException
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
