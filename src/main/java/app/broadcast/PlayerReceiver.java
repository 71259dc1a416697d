/*
 * Turns three screen-opened local broadcasts (player screen, player object and record screen) into
 * work on the main thread. The constructor resolves the three callbacks from the mask and
 * null-checks them. register stores the context and subscribes for all three actions, and
 * unregister removes that subscription with the stored context, so it must follow register.
 * Player-screen and player-object broadcasts post their callbacks directly; the record-screen
 * broadcast posts a DelayedViewTask built with 3 and this receiver.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import presenter.callbacks.DelayedViewTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerReceiver extends BroadcastReceiver {
    public final Function0<Unit> onPlayerScreen;
    public final Function0<Unit> onPlayerObject;
    public final Function0<Unit> onRecordScreen;
    public Context context;
    public final Handler handler;

    // Each set bit of defaultMask replaces the matching callback with a no-op.
    public PlayerReceiver(Function0 onPlayerScreen, Function0 onPlayerObject, Function0 onRecordScreen, int defaultMask) {
        // Example: mask 5 (binary 101) sets bits 1 and 4, so the player-screen and record-screen
        // callbacks become NoOpCallback1 and NoOpCallback3 while onPlayerObject is kept; mask 0
        // keeps all three.
        if ((defaultMask & 1) != 0) {
            onPlayerScreen = NoOpCallback1.INSTANCE;
        }
        if ((defaultMask & 2) != 0) {
            onPlayerObject = NoOpCallback2.INSTANCE;
        }
        if ((defaultMask & 4) != 0) {
            onRecordScreen = NoOpCallback3.INSTANCE;
        }
        // Checked after substitution, so a null argument passes only when its mask bit is set.
        Intrinsics.checkNotNullParameter(onPlayerScreen, "doOnNewPlayerScreenOpened");
        Intrinsics.checkNotNullParameter(onPlayerObject, "doOnNewPlayerObjectOpened");
        Intrinsics.checkNotNullParameter(onRecordScreen, "doOnNewRecordScreenOpened");
        this.onPlayerScreen = onPlayerScreen;
        this.onPlayerObject = onPlayerObject;
        this.onRecordScreen = onRecordScreen;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LocalBroadcastManager lbManager = LocalBroadcastManager.getInstance(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garrato.karaoke.NEW_PLAYER_SCREEN_OPENED");
        filter.addAction("com.garrato.karaoke.NEW_PLAYER_OBJECT_OPENED");
        filter.addAction("com.garrato.karaoke.NEW_RECORD_SCREEN_OPENED");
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
        String action = intent.getAction();
        if (action != null) {
            // The hash switch narrows the action to one candidate and equals confirms it, so an
            // unrelated action sharing a hash falls through to return without posting.
            switch (action.hashCode()) {
                case -1898499232:
                    if (action.equals("com.garrato.karaoke.NEW_PLAYER_SCREEN_OPENED")) {
                        this.handler.post(this.onPlayerScreen::invoke);
                        return;
                    }
                    return;
                case -1420050224:
                    if (action.equals("com.garrato.karaoke.NEW_RECORD_SCREEN_OPENED")) {
                        // Unlike the other two branches, this one posts a task object rather than
                        // the stored callback.
                        this.handler.post(new DelayedViewTask(3, this));
                        return;
                    }
                    return;
                case 1823608109:
                    if (action.equals("com.garrato.karaoke.NEW_PLAYER_OBJECT_OPENED")) {
                        this.handler.post(this.onPlayerObject::invoke);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
