/*
 * Watches for the genre new-screen broadcast and posts a DelayedTask of kind 4 holding this
 * receiver to the main looper. Any other action, or a null one, is ignored; doOnNewScreenOpened is
 * only stored here.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import app.tasks.DelayedTask;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class GenreReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public Context context;
    public final Function0<Unit> doOnNewScreenOpened;
    /**
     * Main-looper handler, so the posted task runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public GenreReceiver(Function0<Unit> genreActivity$OpenAction) {
        this.doOnNewScreenOpened = genreActivity$OpenAction;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // The action passes only when both the hashCode comparison and equals match.
        if (action != null && action.hashCode() == -1525064895 && action.equals("GENRE_NEW_SCREEN_OPENED")) {
            handler.post(new DelayedTask(4, this));
        }
    }
}
