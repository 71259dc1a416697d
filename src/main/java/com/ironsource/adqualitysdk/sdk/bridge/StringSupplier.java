package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Helper command that returns a string, ignoring its parameters. */
public final class StringSupplier
        implements Command.Function {

    @Override
    public final Object execute(final List<Object> parameters, final CallContext context) {
        return AdContentHelper.getSiteId();
    }
}
