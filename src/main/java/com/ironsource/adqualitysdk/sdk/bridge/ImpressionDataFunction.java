/*
 * A list function that casts its first argument to ImpressionData and returns whatever
 * FullscreenUtils.describeImpression builds from it, updating FullscreenUtils' pendingIndex from
 * recentIndex first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.List;

public final class ImpressionDataFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 listener) {
        // The list must hold an ImpressionData at index 0, or the cast or the index fails.
        ImpressionData impData = (ImpressionData) list.get(0);
        int step = FullscreenUtils.recentIndex + 49;
        FullscreenUtils.pendingIndex = step % 128;
        int parity = step % 2;
        Object result = FullscreenUtils.describeImpression(impData);
        if (parity != 0) {
            return result;
        }
        throw new NullPointerException();
    }
}
