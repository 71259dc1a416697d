package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

/**
 * Helper command used to extract click trackings from a pubnative VideoClicks object.
 */
public final class ClickTrackingExtractor
        implements Command.Function {

    @Override
    public final Object execute(final List<Object> parameters, final CallContext context) {
        return AdParamsHelper.getClickTrackings((VideoClicks) parameters.get(0));
    }
}
