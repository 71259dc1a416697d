/*
 * Wraps another CompletionHandler so each completion call is handed to
 * HandlerUtils.runOrPostBackground inside a SafeRunnable instead of running inline.
 * WebMediaBindings.bindCompletionListener installs it when the flag at index 2 is false or
 * missing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MainThreadCompletionListener implements CompletionListener.CompletionHandler {

    public final CompletionListener.CompletionHandler callback;

    public MainThreadCompletionListener(CompletionListener.CompletionHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void handleCompletion(final CompletionListener completionListener, final MediaPlayer player) {
        HandlerUtils.runOrPostBackground(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handleCompletion(completionListener, player);
            }
        });
    }

}
