/*
 * Wraps an InfoCallback so each call goes through HandlerUtils.runOrPostBackground inside a
 * SafeRunnable. handleInfo always returns false at once, so the wrapped callback's boolean result
 * is discarded and never becomes the return value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MainThreadErrorListener implements MediaPlayerInfoWrapper.InfoCallback {

    public final MediaPlayerInfoWrapper.InfoCallback callback;

    public MainThreadErrorListener(MediaPlayerInfoWrapper.InfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean handleInfo(final MediaPlayerInfoWrapper infoPlayer, final MediaPlayer player, final int what, final int extra) {
        HandlerUtils.runOrPostBackground(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handleInfo(infoPlayer, player, what, extra);
            }
        });
        return false;
    }

}
