/*
 * Turns a seek-complete event into a script call: handleSeekComplete invokes the stored
 * CachedValue with scope, context and [this, seekPlayer, player, arguments...] on the caller's
 * thread, without catching failures.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class InfoHandler implements SeekCompleteListener.SeekHandler {

    public CachedValue callback;
    public ChainedMap scope;
    public Scope context;
    public List arguments;

    public InfoHandler(CachedValue callback, ChainedMap scope, Scope context, List arguments) {
        this.callback = callback;
        this.scope = scope;
        this.context = context;
        this.arguments = arguments;
    }

    @Override
    public final void handleSeekComplete(SeekCompleteListener seekPlayer, MediaPlayer player) {
        this.callback.invoke(this.scope, this.context, WebMediaBindings.mergeArguments(arguments, new Object[]{this, seekPlayer, player}));
    }

}
