/*
 * Command function that casts its first parameter to a pubnative VAST Wrapper and returns what
 * AdParamsHelper.getVastAdTagUri yields for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperTagExtractor
        implements Command.Function {

    @Override
    public final Object execute(final List<Object> parameters, final CallContext context) {
        return AdParamsHelper.getVastAdTagUri((Wrapper) parameters.get(0));
    }
}
