/*
 * Turns a MediaPlayerInfoWrapper info event into a script call whose result becomes the return
 * value. handleInfo passes [this, infoPlayer, player, what, extra, arguments...], with what and
 * extra boxed as Integer, and returns asBoolean() of the callback's result. It runs on the
 * caller's thread and catches nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class ErrorHandler implements MediaPlayerInfoWrapper.InfoCallback {

    public CachedValue callback;
    public ChainedMap scope;
    public Scope context;
    public List arguments;

    public ErrorHandler(CachedValue callback, ChainedMap scope, Scope context, List arguments) {
        this.callback = callback;
        this.scope = scope;
        this.context = context;
        this.arguments = arguments;
    }

    @Override
    public final boolean handleInfo(MediaPlayerInfoWrapper infoPlayer, MediaPlayer player, int what, int extra) {
        return this.callback.invoke(this.scope, this.context, WebMediaBindings.mergeArguments(arguments, new Object[] {this, infoPlayer, player, what, extra})).asBoolean();
    }
}
