/*
 * Attaches the AppLovinAdVideoPlaybackListener from the second argument to the
 * AppLovinInterstitialAdDialog from the first, through AppLovinResolver.attachListener, and
 * returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.List;

public final class InterstitialVideoFunction implements ResolverBase.ListFunction {

    @Override
    public final Object invoke(List<Object> args, EventListener2 listener) {
        AppLovinInterstitialAdDialog adDialog = (AppLovinInterstitialAdDialog) args.get(0);
        AppLovinAdVideoPlaybackListener playbackListener = (AppLovinAdVideoPlaybackListener) args.get(1);
        int step = AppLovinResolver.flowState + 27;
        AppLovinResolver.flowIndex = step % 128;
        // Parity is taken before attachListener runs, so the listener is attached on either
        // branch. Null is returned when flowState + 27 is even; for example, flowState 1 gives 28.
        boolean odd = step % 2 != 0;
        AppLovinResolver.attachListener(adDialog, playbackListener);
        if (!odd) {
            int nextStep = AppLovinResolver.flowIndex + 83;
            AppLovinResolver.flowState = nextStep % 128;
            return null;
        }
        throw null;
    }
}
