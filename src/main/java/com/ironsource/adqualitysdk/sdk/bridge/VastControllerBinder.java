/*
 * Resolver that takes a controller and a listener from its first two arguments, passes both to
 * VasClassLookup.attachListener, and always returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.vastcontroller.VASTController;

import java.util.List;

/**
 * Registers a VAST controller listener against an existing {@link VASTController} instance.
 */
public final class VastControllerBinder implements ResolverBase.ListFunction {

    @Override
    public Object invoke(List<Object> args, EventListener2 logger) {
        VASTController controller = (VASTController) (args.get(0));
        // Order matters: the controller must be first and the listener second, or one of the casts
        // fails.
        VASTController.VASTControllerListener listener = (VASTController.VASTControllerListener) (args.get(1));
        VasClassLookup.attachListener(controller, listener);
        return null;
    }

}
