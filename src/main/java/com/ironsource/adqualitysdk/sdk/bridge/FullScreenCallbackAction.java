/*
 * Resolver function that takes a FullScreenContentCallback from the first argument. It wraps that
 * callback, together with the event listener passed to invoke, in a CallbackAdapter.
 * CallbackAdapter is an inner class of the ArgumentExtractor supplied to the constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.List;

public final class FullScreenCallbackAction implements ResolverBase.ListFunction {
    public ArgumentExtractor owner;

    public FullScreenCallbackAction(ArgumentExtractor argumentExtractor) {
        this.owner = argumentExtractor;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResolverBase.ListFunction
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        ArgumentExtractor argumentExtractor = this.owner;
        int i = ArgumentExtractor.counter + 125;
        ArgumentExtractor.stateIndex = i % 128;
        int i1 = i % 2;
        // readArgument fetches index 0 of the list, typed as FullScreenContentCallback.
        Object callbackArgument = BaseCommand.readArgument(list, 0, FullScreenContentCallback.class);
        int i2 = ArgumentExtractor.counter + 35;
        ArgumentExtractor.stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            FullScreenContentCallback fullScreenContentCallback = (FullScreenContentCallback) callbackArgument;
            // Inner-class creation binds the adapter to this owner instance, so the adapter can
            // reach that ArgumentExtractor's state.
            return argumentExtractor.new CallbackAdapter(fullScreenContentCallback, eventListener2);
        }
        throw null;
    }
}
