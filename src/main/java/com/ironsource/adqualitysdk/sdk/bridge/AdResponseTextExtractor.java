package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/**
 * Converts adResponse in text format.
 */
public final class AdResponseTextExtractor implements ResolverBase.ListFunction {

    /**
     * Invokes {@link AdResponseUtils#extractResponseText(AdResponse)}.
     *
     * @param args list contains adResponse as a first parameter.
     * @param logger unused.
     * @return extracted text from adResponse as a {@link String}.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // This is the Smaato core mvvm AdResponse. A different AdResponse class at index 0 fails
        // the cast with ClassCastException.
        AdResponse adResponse = (AdResponse) (args.get(0));
        return AdResponseUtils.extractResponseText(adResponse);
    }
}
