/*
 * Turns a media completion event into a script call: handleCompletion invokes the stored
 * CachedValue with scope, context and [this, completionListener, player, arguments...] on the
 * caller's thread. Nothing is caught, so a failing callback throws into the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class CompletionHandler implements CompletionListener.CompletionHandler {

    public CachedValue callback;
    public ChainedMap scope;
    public Scope context;
    public List arguments;

    public CompletionHandler(CachedValue callback, ChainedMap scope, Scope context, List arguments) {
        this.callback = callback;
        this.scope = scope;
        this.context = context;
        this.arguments = arguments;
    }

    @Override
    public final void handleCompletion(CompletionListener completionListener, MediaPlayer player) {
        this.callback.invoke(this.scope, this.context, WebMediaBindings.mergeArguments(arguments, new Object[]{this, completionListener, player}));
    }

}
