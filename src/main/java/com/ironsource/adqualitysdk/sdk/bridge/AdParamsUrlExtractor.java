package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

/**
 * Resolver that forwards the ad params argument to {@link AdParamsHelper#extractUrls(AdParams)}
 * and returns its result.
 */
public final class AdParamsUrlExtractor implements ResolverBase.ListFunction {

    /**
     * Reads AdParams from index 0 and returns the list of URL strings from extractUrls unchanged.
     * The logger is unused.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        AdParams adParams = (AdParams) (args.get(0));
        List<String> urls = AdParamsHelper.extractUrls(adParams);
        return urls;
    }

}
