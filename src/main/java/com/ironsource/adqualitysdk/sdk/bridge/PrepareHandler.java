/*
 * Turns a prepared event into a script call: handlePrepared invokes the stored CachedValue with
 * scope, context and [this, preparedPlayer, player, arguments...] on the caller's thread. Failures
 * are not caught. Instances are built by WebMediaBindings.createPrepareHandler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class PrepareHandler implements MediaPlayerPreparedWrapper.PreparedCallback {

    public CachedValue callback;
    public ChainedMap scope;
    public Scope context;
    public List arguments;

    public PrepareHandler(CachedValue callback, ChainedMap scope, Scope context, List arguments) {
        this.callback = callback;
        this.scope = scope;
        this.context = context;
        this.arguments = arguments;
    }

    @Override
    public final void handlePrepared(MediaPlayerPreparedWrapper preparedPlayer, MediaPlayer player) {
        this.callback.invoke(this.scope, this.context, WebMediaBindings.mergeArguments(arguments, new Object[]{this, preparedPlayer, player}));
    }

}
