/*
 * Relays comment add and remove broadcasts from LocalBroadcastManager to two callbacks, each
 * receiving the post id and comment id on the main thread. register must run before unregister,
 * because it stores the context that unregister needs; calling unregister first throws the
 * uninitialized-property exception. The action decides which callback runs, and the same two
 * extras are read for both.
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

import kotlin.jvm.functions.Function2;

public final class CommentReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public Context context;
    public final Function2<String, String, Unit> onCommentAdded;
    public final Function2<String, String, Unit> onCommentRemoved;
    public final Handler handler;

    public CommentReceiver(Function2<? super String, ? super String, Unit> function2, Function2<? super String, ? super String, Unit> function22) {
        // Its callers pass the remove handler first and the add handler second.
        this.onCommentRemoved = (Function2<String, String, Unit>) function2;
        this.onCommentAdded = (Function2<String, String, Unit>) function22;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Subscribes to both comment actions through LocalBroadcastManager, so only broadcasts sent
     * through it within this process arrive here; the context is saved after registration for
     * unregister.
     */
    public final void register(Context context) {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garrato.karaoke.ADD_COMMENT");
        intentFilter.addAction("com.garrato.karaoke.REMOVE_COMMENT");
        Unit unit = Unit.INSTANCE;
        instance.registerReceiver(this, intentFilter);
        this.context = context;
    }

    /**
     * Unregisters with the context saved by register; a null context means register never ran and
     * ends in an exception rather than a silent no-op.
     */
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
        // Both extras are read before the action is checked, and either may be null; they are
        // passed to the callback unchanged.
        String postId = intent.getStringExtra("post_id");
        String commentId = intent.getStringExtra("comment_id");
        String action = intent.getAction();
        if (action != null) {
            int hashCode = action.hashCode();
            // A hash other than the remove value is tried as an add, which still needs equals to
            // confirm; any other action falls through and nothing is posted.
            if (hashCode != -618459001) {
                if (hashCode == -267821986 && action.equals("com.garrato.karaoke.ADD_COMMENT")) {
                    handler.post(() -> onCommentAdded.invoke(postId, commentId));
                }
            } else if (action.equals("com.garrato.karaoke.REMOVE_COMMENT")) {
                handler.post(() -> onCommentRemoved.invoke(postId, commentId));
            }
        }
    }
}
