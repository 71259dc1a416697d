/*
 * Dispatches five social actions (block user, like, avoid comment, reply and remove) by exact
 * string match, wrapping this receiver and usually the intent in a task posted to the main looper.
 * Block posts a MultiTaskRunnable of kind 0, which reads id and state and calls onBlockChanged;
 * like, reply and remove post LikeTask, ReplyTask and DeferredRunnable of kind 2 with the intent;
 * avoid comment posts a DelayedTaskRunner of kind 5 without it. Unknown actions post nothing.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import app.model.CommentParcel;

import app.ui.callbacks.DeferredRunnable;

import app.reply.ReplyTask;

import presenter.callbacks.DelayedTaskRunner;

import app.interaction.LikeTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SocialActionReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public static final int DEFAULT_VALUE = 0;
    public Context context;
    public final Function2<String, Boolean, Unit> onLikeChanged;
    public final Function2<String, Integer, Unit> onRemoved;
    public final Function1<CommentParcel, Unit> onCommentReceived;
    public final Function0<Unit> onAvoidComment;
    public final Function2<String, Boolean, Unit> onBlockChanged;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Arguments are stored by position: the first becomes onLikeChanged, the second onRemoved, the
     * third onCommentReceived, the fourth onAvoidComment and the last onBlockChanged, which is the
     * one MultiTaskRunnable kind 0 calls.
     */
    public SocialActionReceiver(Function2<String, Boolean, Unit> blockChangedCallback, Function2<String, Integer, Unit> stopCallback, Function1<CommentParcel, Unit> commentReceivedCallback, Function0<Unit> avoidCallback, Function2<String, Boolean, Unit> groupCallback) {
        this.onLikeChanged = blockChangedCallback;
        this.onRemoved = stopCallback;
        this.onCommentReceived = commentReceivedCallback;
        this.onAvoidComment = avoidCallback;
        this.onBlockChanged = groupCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            Handler mainHandler;
            Runnable runnable;
            // A switch on a String throws NullPointerException for null, which is why the null
            // check above must come first; matching is by equals.
            switch (action) {
                case "com.garrato.karaoke.BLOCK_USER":
                    mainHandler = handler;
                    runnable = new MultiTaskRunnable(0, this, intent);
                    break;
                case "com.garrato.karaoke.LIKE":
                    mainHandler = handler;
                    runnable = new LikeTask(2, this, intent);
                    break;
                case "com.garrato.karaoke.AVOID_COMMENT":
                    // This case posts directly and returns, since its task takes no intent; the
                    // other cases share the single post after the switch.
                    handler.post(new DelayedTaskRunner(5, this));
                    return;
                case "com.garrato.karaoke.REPLY":
                    mainHandler = handler;
                    runnable = new ReplyTask(2, this, intent);
                    break;
                case "com.garrato.karaoke.REMOVE":
                    mainHandler = handler;
                    runnable = new DeferredRunnable(2, this, intent);
                    break;
                default:
                    return;
            }
            mainHandler.post(runnable);
        }
    }
}
