/*
 * Subscribes through LocalBroadcastManager to eight interaction actions covering likes, follows
 * and record and media bookmarks, each in a single and an all form, and forwards every such intent
 * to the main thread inside an InteractionTask of kind 2. onReceive does not tell the actions
 * apart; it only drops null or blank ones and leaves the rest to the task. register must run
 * before unregister, which throws without a saved context.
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import app.interaction.InteractionTask;

import kotlin.text.StringsKt;

public final class InteractionReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public Context context;
    /**
     * Never invoked in this class; it is stored for the InteractionTask that receives this
     * receiver.
     */
    public final Function3<String, String, Boolean, Unit> callback;
    public final Handler handler;

    public InteractionReceiver(Function3<? super String, ? super String, ? super Boolean, Unit> function3) {
        this.callback = (Function3<String, String, Boolean, Unit>) function3;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("@LIKE@");
        intentFilter.addAction("@BOOKMARK_RECORD@");
        intentFilter.addAction("@FOLLOW@");
        intentFilter.addAction("@BOOKMARK_MEDIA@");
        // Senders must match these strings exactly, including the trailing @ that the @ALL_LIKE
        // and @ALL_BOOKMARK_MEDIA forms lack.
        intentFilter.addAction("@ALL_BOOKMARK_RECORD@");
        intentFilter.addAction("@ALL_FOLLOW@");
        intentFilter.addAction("@ALL_LIKE");
        intentFilter.addAction("@ALL_BOOKMARK_MEDIA");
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
        String action = intent.getAction();
        boolean hasAction = false;
        // isBlank also rejects whitespace-only actions such as a single space, so only a real
        // action string is posted, and the whole intent goes with it.
        if (action != null && !StringsKt.isBlank(action)) {
            hasAction = true;
        }
        if (hasAction) {
            handler.post(new InteractionTask(2, this, intent));
        }
    }
}
