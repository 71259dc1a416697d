/*
 * Reads a NativeAdView from position 0 of the argument list through ArgumentReader.readArg and
 * returns its image view. ArgumentExtractor.seed and counter are each adjusted by 95 modulo 128
 * around the read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeImageViewFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        try {
            int step = ArgumentExtractor.counter + 95;
            ArgumentExtractor.seed = step % 128;
            int parity = step % 2;
            Object obj = ArgumentReader.readArg(list, 0, NativeAdView.class);
            int after = ArgumentExtractor.seed + 95;
            ArgumentExtractor.counter = after % 128;
            int afterParity = after % 2;
            // The cast throws ClassCastException if readArg returned something other than a
            // NativeAdView.
            return ((NativeAdView) obj).getImageView();
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
