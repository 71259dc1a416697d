/*
 * Wraps a TouchCallback so each touch is handed to HandlerUtils.runOrPostBackground inside a
 * SafeRunnable. handleTouch always returns false at once, so the wrapped callback's return value
 * is dropped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class MainThreadTouchListener implements TouchListenerWrapper.TouchCallback {

    public final TouchListenerWrapper.TouchCallback callback;

    public MainThreadTouchListener(TouchListenerWrapper.TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean handleTouch(final TouchListenerWrapper tracker, final View view, final MotionEvent event) {
        HandlerUtils.runOrPostBackground(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handleTouch(tracker, view, event);
            }
        });
        return false;
    }

}
