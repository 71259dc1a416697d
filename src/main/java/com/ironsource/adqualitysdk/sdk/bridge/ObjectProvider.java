package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Supplies the object returned by {@link AdValueHelper#fetchValue()}.
 * Ignores its arguments and the {@link EventListener2} logger.
 */
public final class ObjectProvider implements ResolverBase.ListFunction {

    /**
     * Returns the object supplied by {@link AdValueHelper}.
     *
     * @param args   arguments; ignored.
     * @param logger event listener; ignored.
     * @return the supplied object.
     */
    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        // Neither args nor logger is touched, so an empty or null list works here. Nothing is
        // cached; every call delegates again.
        return AdValueHelper.fetchValue();
    }

}
