package app.interaction;

import android.content.Intent;

import app.broadcast.InteractionReceiver;

/**
 * Posted by InteractionReceiver (kind 2): hands the broadcast's action, its item id ("@EXTRA_ID@")
 * and the item's new state ("@EXTRA_NEW_STATE@") to the receiver's callback. The whole-list
 * actions carry neither, and pass nulls.
 */
public final class InteractionTask implements Runnable {
    public final int kind;
    public final InteractionReceiver receiver;
    public final Intent intent;

    public InteractionTask(int kind, InteractionReceiver receiver, Intent intent) {
        this.kind = kind;
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public final void run() {
        receiver.callback.invoke(intent.getAction(), intent.getStringExtra("@EXTRA_ID@"),
                (Boolean) intent.getSerializableExtra("@EXTRA_NEW_STATE@"));
    }
}
