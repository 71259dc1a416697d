/*
 * Listens for the beat detail new-screen broadcast and, on a match, posts a y1_2 task built from
 * kind 3 and this receiver to the main looper, so the work runs on the UI thread rather than
 * inside onReceive. doOnNewScreenOpened is only stored here.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.y1_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BeatDetailReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public Context context;
    public final Function0<Unit> doOnNewScreenOpened;
    /**
     * Bound to the main looper at construction, so posted work runs on the UI thread whichever
     * thread delivers the broadcast.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BeatDetailReceiver(Function0<Unit> doOnNewScreenOpened) {
        this.doOnNewScreenOpened = doOnNewScreenOpened;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // The action must pass both the hashCode comparison and equals; any other action, or a
        // null one, is ignored.
        if (action != null && action.hashCode() == 2146088728 && action.equals("BEAT_DETAIL_NEW_SCREEN_OPENED")) {
            handler.post(new y1_2(3, this));
        }
    }
}
