/*
 * Listens for the top-trending new-screen broadcast and, on a match, posts a TopTrendingTask of
 * kind 3 carrying this receiver to the main looper. doOnNewScreenOpened is only stored here, and
 * any other action is ignored.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;


import app.trending.TopTrendingTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class TopTrendingReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public static final int DEFAULT_VALUE = 0;
    public Context context;
    public final Function0<Unit> doOnNewScreenOpened;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TopTrendingReceiver(Function0<Unit> doOnNewScreenOpened) {
        this.doOnNewScreenOpened = doOnNewScreenOpened;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // The action must pass both the hashCode comparison and equals; a null action stops at the
        // first check.
        if (action != null && action.hashCode() == 1101675469 && action.equals("TOP_TRENDING_NEW_SCREEN_OPENED")) {
            handler.post(new TopTrendingTask(3, this));
        }
    }
}
