/*
 * Wraps a PreparedCallback so handlePrepared is handed to HandlerUtils.runOrPostBackground inside
 * a SafeRunnable rather than run inline. WebMediaBindings.bindPrepareListener installs it when the
 * flag at index 2 is false or missing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MainThreadPrepareListener implements MediaPlayerPreparedWrapper.PreparedCallback {

    public final MediaPlayerPreparedWrapper.PreparedCallback callback;

    public MainThreadPrepareListener(MediaPlayerPreparedWrapper.PreparedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handlePrepared(final MediaPlayerPreparedWrapper preparedPlayer, final MediaPlayer player) {
        HandlerUtils.runOrPostBackground(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handlePrepared(preparedPlayer, player);
            }
        });
    }

}
