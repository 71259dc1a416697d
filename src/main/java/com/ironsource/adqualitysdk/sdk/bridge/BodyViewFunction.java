/*
 * Returns the body view of a NativeAdView taken from the argument list. The argument list position
 * is chosen by the ArgumentExtractor counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class BodyViewFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> args, EventListener2 listener) {
        int current = ArgumentExtractor.counter + 51;
        ArgumentExtractor.index = current % 128;
        // An odd current reads the NativeAdView from position 0 and an even current reads it from
        // position 1. For example, counter 0 gives 51, so position 0 is used.
        Object view = (current % 2 == 0 ? 0 : 1) != 0 ? BaseCommand.readArg(args, 0, NativeAdView.class) : BaseCommand.readArg(args, 1, NativeAdView.class);

        int next = ArgumentExtractor.counter + 79;
        ArgumentExtractor.index = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                int zero = 10 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }

        // The cast assumes readArg yielded a NativeAdView. Any other type throws
        // ClassCastException.
        return ((NativeAdView) view).getBodyView();
    }
}
