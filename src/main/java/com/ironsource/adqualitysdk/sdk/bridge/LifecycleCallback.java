/*
 * Calls a script callback when a CompletionCallback reports done, passing itself followed by the
 * stored arguments. onDone inserts this at index 0 of the stored list, invokes the callback, then
 * removes the element again; if invoke throws, the inserted element stays in the list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleCallback implements CompletionCallback {

    public List arguments;
    public CachedValue callback;
    public ChainedMap scope;
    public Scope context;

    public LifecycleCallback(ArrayList arguments, CachedValue callback, ChainedMap scope, Scope context) {
        this.arguments = arguments;
        this.callback = callback;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void onDone() {
        this.arguments.add(0, this);
        this.callback.invoke(this.scope, this.context, this.arguments);
        this.arguments.remove(0);
    }

}
