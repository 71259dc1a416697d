/*
 * Attaches a VideoContentListener to an InneractiveContentController through
 * InneractiveHelper.registerListener and returns null. The controller is read from list element 0
 * and the listener from element 1, so the list needs at least two entries.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.List;

public final class VideoListenerFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        try {
            InneractiveContentController inneractiveContentController = (InneractiveContentController) list.get(0);
            // Both casts run before the helper call, so a wrong type in either slot fails before
            // anything is registered.
            VideoContentListener videoContentListener = (VideoContentListener) list.get(1);
            int step = InneractiveHelper.counter + 111;
            InneractiveHelper.state = step % 128;
            int parity = step % 2;
            InneractiveHelper.registerListener(inneractiveContentController, videoContentListener);
            // Example: counter 17 gives state 0, then counter becomes 89.
            int after = InneractiveHelper.state + 89;
            InneractiveHelper.counter = after % 128;
            int afterParity = after % 2;
            return null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
