/*
 * Reacts to the new-feed-following broadcast by posting a UiUpdateTask, built with 3 and this
 * receiver, onto the main thread; intents with any other action are ignored.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.tasks.UiUpdateTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FeedFollowingReceiver extends BroadcastReceiver {
    public final Function0<Unit> onFeedFollowing;
    public Context context;
    public final Handler handler;

    public FeedFollowingReceiver(Function0<Unit> onFeedFollowing) {
        this.onFeedFollowing = onFeedFollowing;
        // Main-looper handler, so the task runs on the main thread whatever thread delivers the
        // broadcast.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // Checking for null first keeps a broadcast without an action from reaching equals.
        if (action != null && action.equals("com.garrato.karaoke.NEW_FEED_FOLLOWING")) {
            this.handler.post(new UiUpdateTask(3, this));
        }
    }
}
