/*
 * Runs onNotification on the main thread each time a broadcast with the new-notification action
 * arrives; intents with another action or none are ignored.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationReceiver extends BroadcastReceiver {
    public final Function0<Unit> onNotification;
    public Context context;
    public final Handler handler;

    public NotificationReceiver(Function0<Unit> onNotification) {
        this.onNotification = onNotification;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null && action.equals("com.garrato.karaoke.NEW_NOTIFICATION")) {
            // The callback runs on a later turn of the main queue, not within onReceive, whatever
            // thread delivered the broadcast; its Unit result is discarded.
            this.handler.post(this.onNotification::invoke);
        }
    }
}
