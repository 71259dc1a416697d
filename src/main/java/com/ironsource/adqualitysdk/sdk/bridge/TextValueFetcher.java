package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Looks up the value for the string given as first argument.
 *
 * @see DefaultsUtils
 */
public final class TextValueFetcher implements ResolverBase.ListFunction {

    /**
     * The key is the String at index 0; a non-String argument throws ClassCastException.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        return DefaultsUtils.lookup((String) (args.get(0)));
    }

}
