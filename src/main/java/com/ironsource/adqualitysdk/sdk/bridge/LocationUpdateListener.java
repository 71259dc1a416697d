/*
 * Returns the placement name of an IronSource Placement at index 0, or null when the placement is
 * null. The SdkClassResolver sequence counters are chained, with each sum reading the value the
 * previous step stored, and their parity picks the branch that runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

public final class LocationUpdateListener implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        Placement placement = (Placement) list.get(0);
        // The parity of the shared counters selects the path; the even paths divide by zero.
        int r0 = SdkClassResolver.sequenceIndex + 63;
        int high = SdkClassResolver.sequenceHigh = r0 % 128;
        int r0Parity = r0 % 2;
        int r02 = high + 23;
        int index = r02 % 128;
        SdkClassResolver.sequenceIndex = index;
        int r02Parity = r02 % 2;
        int fallback = 1;
        String str;
        // The labelled block lets both name branches skip the null assignment with break lookup,
        // so str is assigned exactly once.
        lookup: {
            if (r02Parity == 0) {
                int missing;
                try {
                    int zero = 61 / 0;
                    missing = placement != null ? 0 : 1;
                } catch (Throwable th) {
                    throw th;
                }
                if (missing != 1) {
                    str = placement.getPlacementName();
                    break lookup;
                }
            } else if ((placement != null ? 0 : 1) != 1) {
                str = placement.getPlacementName();
                break lookup;
            }
            // Only a null placement reaches here. This path also steps sequenceHigh by 115 from
            // index, so a null input moves the counters differently from a named one.
            str = null;
            index += 115;
            SdkClassResolver.sequenceHigh = index % 128;
            int indexParity = index % 2;
        }
        // With sequenceIndex 1 and a non-null placement, r0 is 64, sequenceHigh 64, r02 87 and
        // sequenceIndex 87. Then r02Plus is 169, which is odd, so the name is returned.
        int r02Plus = SdkClassResolver.sequenceHigh + 105;
        SdkClassResolver.sequenceIndex = r02Plus % 128;
        // fallback is always 1, so this test is true exactly when r02Plus is even.
        if ((r02Plus % 2 == 0 ? 0 : fallback) == 0) {
            try {
                int zero = 61 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }
}
