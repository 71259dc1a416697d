/*
 * Resolves the String in argument 0 to a Constants.AdType through FairBidBridge.parseAdType and
 * returns it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

public final class AdTypeByNameFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        String str = (String) list.get(0);
        int i = FairBidBridge.counterB + 51;
        FairBidBridge.counterA = i % 128;
        // Parity picks the branch. counterB 1 gives 52, which is even, so parseAdType's result is
        // kept, and counterA 52 then gives 139, which is odd, so the type is returned.
        if (i % 2 == 0) {
            Constants.AdType parseAdType = FairBidBridge.parseAdType(str);
            int i2 = FairBidBridge.counterA + 87;
            FairBidBridge.counterB = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 79 / 0;
            }
            return parseAdType;
        }
        FairBidBridge.parseAdType(str);
        throw null;
    }
}
