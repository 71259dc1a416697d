/*
 * Unregisters the impression data listener passed as the first list element by calling
 * IronSource.removeImpressionDataListener, returns null because there is no result, and steps
 * SdkClassResolver's sequence counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionDataListenerRemover implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        ImpressionDataListener impressionDataListener = (ImpressionDataListener) list.get(0);
        int i = SdkClassResolver.sequenceIndex + 105;
        int i2 = i % 128;
        SdkClassResolver.sequenceHigh = i2;
        // The parity of this sum decides the ending: with sequenceIndex at 1, i is 106,
        // sequenceHigh becomes 106, i3 is 20, and sequenceIndex becomes 221 % 128 = 93.
        int i3 = i % 2 != 0 ? 8 : 20;
        i2 += 115;
        SdkClassResolver.sequenceIndex = i2 % 128;
        int i4 = i2 % 2;
        IronSource.removeImpressionDataListener(impressionDataListener);
        int i5 = SdkClassResolver.sequenceHigh + 45;
        SdkClassResolver.sequenceIndex = i5 % 128;
        int i6 = i5 % 2;
        // An i3 of 20, which comes from an even first sum, returns null.
        if (i3 != 8) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
