/*
 * Returns AdParamsHelper.getInlineParams for the VAST InLine at position 0, after writing indexA +
 * 29 modulo 128 into indexB.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class VastInLineFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 eventListener2) {
        InLine inLine = (InLine) args.get(0);
        int next = AdParamsHelper.indexA + 29;
        AdParamsHelper.indexB = next % 128;
        // Even sums return the params; for example indexA 1 gives 30.
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            return AdParamsHelper.getInlineParams(inLine);
        }
        AdParamsHelper.getInlineParams(inLine);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
