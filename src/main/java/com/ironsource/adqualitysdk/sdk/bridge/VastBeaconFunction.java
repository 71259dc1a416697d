/*
 * Creates a VastBeacon from the VideoClicks in list element 0 via AdResponseUtils.createBeacon.
 * The beacon is returned only when state + 103, computed after the call, is even; otherwise the
 * method throws after the beacon was built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VastBeaconFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        try {
            VideoClicks videoClicks = (VideoClicks) list.get(0);
            int step = AdResponseUtils.counter + 99;
            AdResponseUtils.state = step % 128;
            int parity = step % 2;
            VastBeacon createBeacon = AdResponseUtils.createBeacon(videoClicks);
            int after = AdResponseUtils.state + 103;
            AdResponseUtils.counter = after % 128;
            // state 1 gives after 104, which is even, so the beacon is returned. state 0 gives
            // 103, and the method throws.
            if (after % 2 != 0) {
                // deliberately throws ArithmeticException
                int trap = 9 / 0;
            }
            return createBeacon;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
