/*
 * Listens through LocalBroadcastManager for the remove-user-suggestion action and passes the
 * userId extra to callback on the main thread through a RunnableTask of kind 0. register stores
 * the context that unregister needs, so calling unregister first throws the uninitialized-property
 * exception.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserSuggestionReceiver extends BroadcastReceiver {
    public Context context;
    public final Function1<String, Unit> callback;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public UserSuggestionReceiver(Function1<? super String, Unit> function1) {
        this.callback = (Function1<String, Unit>) function1;
    }

    /**
     * The context is kept only after registerReceiver returns, so if registration throws, a later
     * unregister throws too.
     */
    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garrato.karaoke.REMOVE_USER_SUGGESTION");
        Unit unit = Unit.INSTANCE;
        instance.registerReceiver(this, intentFilter);
        this.context = context;
    }

    public final void unregister() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // areEqual treats a null action as no match, so such a broadcast is ignored.
        if (Intrinsics.areEqual(intent.getAction(), "com.garrato.karaoke.REMOVE_USER_SUGGESTION")) {
            String stringExtra = intent.getStringExtra("userId");
            // A missing userId posts nothing, but an empty string is still delivered, unlike the
            // duet and privacy receivers, which reject empty ids.
            if (stringExtra != null) {
                handler.post(new RunnableTask(0, this, stringExtra));
            }
        }
    }
}
