/*
 * Attaches an InterstitialAdPresenter.Listener from list index 1 to an
 * InterstitialVideoAdPresenter from list index 0 through SmaatoHelper.attach, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.List;

public final class InterstitialPresenterAttacher implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        InterstitialVideoAdPresenter presenter = (InterstitialVideoAdPresenter) list.get(0);
        InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) list.get(1);
        int step = SmaatoHelper.counterA + 113;
        SmaatoHelper.counterB = step % 128;
        int parity = step % 2;
        SmaatoHelper.attach(presenter, listener);
        int next = SmaatoHelper.counterA + 63;
        SmaatoHelper.counterB = next % 128;
        // The attach has already happened before this check; an odd next, such as counterA 0
        // giving 63, returns null, while an even next raises a NullPointerException.
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
