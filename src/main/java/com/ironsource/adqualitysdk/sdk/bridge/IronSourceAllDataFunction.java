/*
 * Returns the JSONObject from getAllData() of an IronSource ImpressionData at index 0. The branch
 * taken depends on SdkClassResolver.sequenceIndex: both first sums add an odd number to the same
 * saved index, and the data is returned when the second sum is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.List;

import org.json.JSONObject;

public final class IronSourceAllDataFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(
            List<Object> list, EventListener2 eventListener2) {
        ImpressionData impressionData = (ImpressionData) list.get(0);
        // The parity of the shared counters selects the path; the other paths throw.
        int index = SdkClassResolver.sequenceIndex;
        // i and i2 both start from the saved index, so sequenceHigh is overwritten with i2 modulo
        // 128 before the value from i is ever read.
        int i = index + 21;
        SdkClassResolver.sequenceHigh = i % 128;
        int i1 = i % 2;
        int i2 = index + 85;
        SdkClassResolver.sequenceHigh = i2 % 128;
        // An even i2 needs an odd index. With index 3, i2 is 88 and sequenceHigh 88, then i3 is 99
        // and sequenceIndex 99, then i4 is 116, so allData is returned. sequenceHigh is even on
        // this branch, so i3 is always odd and i4 always even here.
        if (!(i2 % 2 != 0)) {
            JSONObject allData = impressionData.getAllData();
            int i3 = SdkClassResolver.sequenceHigh + 11;
            int i4 = i3 % 128;
            SdkClassResolver.sequenceIndex = i4;
            if ((i3 % 2 == 0 ? '6' : 'B') != '6') {
                i4 += 17;
                SdkClassResolver.sequenceHigh = i4 % 128;
                if (i4 % 2 != 0) {
                    try {
                        int zero = 23 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return allData;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        impressionData.getAllData();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
