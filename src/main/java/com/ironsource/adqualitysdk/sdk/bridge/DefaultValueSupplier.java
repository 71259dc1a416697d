package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Simple action to output a default value. */
public final class DefaultValueSupplier implements Command.Function {

    /**
     * Simple method to output a default value.
     *
     * @param parameters Unused.
     * @param context Unused.
     * @return Default value.
     */
    @Override
    public final Object execute(final List<Object> parameters, final CallContext context) {
        return DefaultsUtils.getDefault();
    }
}
