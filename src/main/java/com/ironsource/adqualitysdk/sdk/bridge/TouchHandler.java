/*
 * Turns a touch into a script call whose result is returned. handleTouch passes [this,
 * touchListener, view, event, arguments...] and returns asBoolean() of the callback's result, so
 * the script decides what handleTouch returns. It runs on the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class TouchHandler implements TouchListenerWrapper.TouchCallback {

    public CachedValue callback;
    public ChainedMap scope;
    public Scope context;
    public List arguments;

    public TouchHandler(CachedValue callback, ChainedMap scope, Scope context, List arguments) {
        this.callback = callback;
        this.scope = scope;
        this.context = context;
        this.arguments = arguments;
    }

    @Override
    public final boolean handleTouch(TouchListenerWrapper touchListener, View view, MotionEvent event) {
        return this.callback.invoke(this.scope, this.context, WebMediaBindings.mergeArguments(arguments, new Object[]{this, touchListener, view, event})).asBoolean();
    }

}
