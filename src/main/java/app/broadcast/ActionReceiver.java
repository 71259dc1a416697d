/*
 * Runs one caller-supplied callback on the main thread whenever a local broadcast with the chosen
 * action arrives. register keeps the context and subscribes through LocalBroadcastManager with a
 * one-action filter. onReceive checks the action and posts the callback. unregister drops the
 * subscription using the kept context, so register has to run first.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionReceiver extends BroadcastReceiver {
    public final String action;
    public final Function0<Unit> onAction;
    public Context context;
    public final Handler handler;

    public ActionReceiver(String action, Function0<Unit> onAction) {
        this.action = action;
        this.onAction = onAction;
        // Bound to the main looper, so callbacks run on the main thread whichever thread built the
        // receiver.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LocalBroadcastManager lbManager = LocalBroadcastManager.getInstance(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction(this.action);
        lbManager.registerReceiver(this, filter);
    }

    public final void unregister() {
        LocalBroadcastManager lbManager = LocalBroadcastManager.getInstance(this.context);
        lbManager.unregisterReceiver(this);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), this.action)) {
            // Posting defers the callback to a later turn of the main queue rather than running it
            // inside onReceive; its Unit result is dropped.
            this.handler.post(this.onAction::invoke);
        }
    }
}
