/*
 * Wraps a SeekHandler so each seek-complete call is passed to HandlerUtils.runOrPostBackground
 * inside a SafeRunnable; the wrapped handler receives the same listener and player objects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MainThreadInfoListener implements SeekCompleteListener.SeekHandler {

    public final SeekCompleteListener.SeekHandler callback;

    public MainThreadInfoListener(SeekCompleteListener.SeekHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void handleSeekComplete(final SeekCompleteListener infoListener, final MediaPlayer player) {
        HandlerUtils.runOrPostBackground(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handleSeekComplete(infoListener, player);
            }
        });
    }

}
