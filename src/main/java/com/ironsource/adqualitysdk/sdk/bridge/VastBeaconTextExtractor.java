package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

/**
 * Extracts textual representation from {@link VastBeacon}.
 */
public final class VastBeaconTextExtractor implements ResolverBase.ListFunction {

    /**
     * Invokes {@link AdResponseUtils#extractText(VastBeacon)}.
     *
     * @param args list contains {@link VastBeacon} as a first parameter.
     * @param logger unused.
     * @return extracted text as a {@link String}.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // Only index 0 is read. A null beacon is passed through to extractText, and its String
        // result is returned as Object.
        VastBeacon beacon = (VastBeacon) args.get(0);
        return AdResponseUtils.extractText(beacon);
    }

}
