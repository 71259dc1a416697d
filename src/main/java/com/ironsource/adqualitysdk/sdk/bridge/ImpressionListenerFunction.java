/*
 * Registers the ImpressionDataListener at position 0 with IronSource.addImpressionDataListener and
 * returns null, stepping the SdkClassResolver sequence fields from sequenceHigh.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionListenerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
        ImpressionDataListener listener = (ImpressionDataListener) args.get(0);
        int seed = SdkClassResolver.sequenceHigh;
        int next = seed + 121;
        SdkClassResolver.sequenceIndex = next % 128;
        int parity = next % 2;
        // Both sums start from the same seed, so the second write to sequenceIndex replaces the
        // first.
        int nextAgain = seed + 45;
        SdkClassResolver.sequenceIndex = nextAgain % 128;
        int marker = nextAgain % 2 == 0 ? 71 : 16;
        // Registration happens before the marker test, so neither branch skips it.
        IronSource.addImpressionDataListener(listener);
        if (marker != 71) {
            int after = SdkClassResolver.sequenceHigh + 97;
            // Example: sequenceHigh 0 gives 45, which is odd, and sequenceIndex ends at (0 + 97) %
            // 128 = 97.
            SdkClassResolver.sequenceIndex = after % 128;
            int parityAfter = after % 2;
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
