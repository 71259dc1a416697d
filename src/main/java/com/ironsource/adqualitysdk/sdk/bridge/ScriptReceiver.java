/*
 * Relays broadcast intents to a script callback with [this receiver, androidContext, intent,
 * arguments...]. When postToMain is true the callback runs inside onReceive on the receiver's
 * thread. When it is false, the merge and the call are handed to HandlerUtils.runOrPostBackground
 * inside a SafeRunnable. Failures on the direct path are not caught. Instances are built by
 * WebMediaBindings.createReceiver.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ScriptReceiver extends
        BroadcastReceiver {

    public boolean postToMain;
    public final CachedValue callback;
    public final ChainedMap scope;
    public final Scope context;
    public final List arguments;

    public ScriptReceiver(Scope context, CachedValue callback, ChainedMap scope, List arguments, boolean mainThread) {
        this.postToMain = mainThread;
        this.callback = callback;
        this.scope = scope;
        this.context = context;
        this.arguments = arguments;
    }

    @Override
    public final void onReceive(final Context androidContext, final Intent intent) {
        if (this.postToMain) {
            this.callback.invoke(this.scope, this.context, WebMediaBindings.mergeArguments(this.arguments, new Object[]{this, androidContext, intent}));
            return;
        }
        HandlerUtils.runOrPostBackground(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.invoke(scope, context, WebMediaBindings.mergeArguments(arguments, new Object[]{ScriptReceiver.this, androidContext, intent}));
            }
        });
    }
}
