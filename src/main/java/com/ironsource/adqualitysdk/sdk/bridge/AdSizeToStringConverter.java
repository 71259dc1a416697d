/*
 * Resolver function that takes a DTBAdSize as the first list argument and yields its slot UUID
 * string through AmazonAdAdapter.getSlotUUID.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class AdSizeToStringConverter implements ResolverBase.ListFunction {
    public AdSizeToStringConverter() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        // An empty list raises IndexOutOfBoundsException, and a non-DTBAdSize element raises
        // ClassCastException.
        DTBAdSize adSize = (DTBAdSize) list.get(0);
        // Advances the shared static counters on AmazonAdAdapter, wrapping at 128; their parity
        // selects the branch taken.
        int i = AmazonAdAdapter.sSeedB + 105;
        AmazonAdAdapter.sSeedA = i % 128;
        if (i % 2 == 0) {
            String slotUUID = AmazonAdAdapter.getSlotUUID(adSize);
            int i2 = AmazonAdAdapter.sSeedA + 61;
            AmazonAdAdapter.sSeedB = i2 % 128;
            if (i2 % 2 != 0) {
                return slotUUID;
            }
            throw null;
        }
        AmazonAdAdapter.getSlotUUID(adSize);
        throw null;
    }
}
