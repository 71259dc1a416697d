/*
 * Turns a click into a script call: handleClick invokes the stored CachedValue with scope, context
 * and [this, clickListener, view, arguments...] on the caller's thread, without catching failures.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

public final class ViewHandler implements ClickListener.ClickHandler {

    public CachedValue callback;
    public ChainedMap scope;
    public Scope context;
    public List arguments;

    public ViewHandler(CachedValue callback, ChainedMap scope, Scope context, List arguments) {
        this.callback = callback;
        this.scope = scope;
        this.context = context;
        this.arguments = arguments;
    }

    @Override
    public final void handleClick(ClickListener clickListener, View view) {
        this.callback.invoke(this.scope, this.context, WebMediaBindings.mergeArguments(arguments, new Object[] {this, clickListener, view}));
    }

}
