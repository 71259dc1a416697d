/*
 * Returns the media view of the NativeAdView that BaseCommand.getArgument fetches from list index
 * 0, after stepping ArgumentExtractor's counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeMediaViewGetter implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        int step = ArgumentExtractor.counterB + 73;
        ArgumentExtractor.counterA = step % 128;
        int parity = step % 2;
        Object argument = BaseCommand.getArgument(list, 0, NativeAdView.class);
        int next = ArgumentExtractor.counterA + 5;
        ArgumentExtractor.counterB = next % 128;
        // An even next, such as counterA 1 giving 6, divides by zero and raises an
        // ArithmeticException before the view is read.
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int result = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return ((NativeAdView) argument).getMediaView();
    }
}
