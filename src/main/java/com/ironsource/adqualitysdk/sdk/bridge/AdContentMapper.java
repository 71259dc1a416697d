package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.AdContent;

import java.util.List;
import java.util.Map;

/**
 * Converts ad content into a metadata map via
 * {@link YahooAdapterRegistry#getMetadata(AdContent)}.
 */
public final class AdContentMapper implements ResolverBase.ListFunction {

    /**
     * Converts adContent into metadata via {@link YahooAdapterRegistry#getMetadata(AdContent)}.
     *
     * @param args list contains adContent as a first parameter.
     * @param logger unused.
     * @return extracted metadata from adContent as a {@link Map}.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // Index 0 must be a yahoo.ads AdContent, not a verizon type used elsewhere. The map from
        // getMetadata is returned as the same reference.
        AdContent adContent = (AdContent) (args.get(0));
        Map<String, Object> metadata = YahooAdapterRegistry.getMetadata(adContent);
        return metadata;
    }

}
