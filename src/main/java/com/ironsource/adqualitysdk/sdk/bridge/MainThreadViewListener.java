/*
 * Wraps a ClickHandler so each click is passed to HandlerUtils.runOrPostBackground inside a
 * SafeRunnable, with the same ClickListener and view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class MainThreadViewListener implements ClickListener.ClickHandler {

    public final ClickListener.ClickHandler callback;

    public MainThreadViewListener(ClickListener.ClickHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void handleClick(final ClickListener clickListener, final View view) {
        HandlerUtils.runOrPostBackground(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handleClick(clickListener, view);
            }
        });
    }

}
