package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.List;

/**
 * Helper command that reads a string from a Tapjoy split web view.
 */
public final class DownloadRequestAction
        implements Command.Function {
    @Override
    public final Object execute(final List<Object> parameters, final CallContext context) {
        return TJPlacementHelper.getLastUrl((TJSplitWebView) parameters.get(0));
    }
}
