package app.interaction;

import android.content.Intent;

import app.broadcast.SocialActionReceiver;

/**
 * Posted by SocialActionReceiver for a LIKE broadcast: hands the comment id and its new liked state
 * to the receiver's like callback. A missing id becomes "" and a missing state false.
 */
public final class LikeTask implements Runnable {
    public final int kind;
    public final SocialActionReceiver receiver;
    public final Intent intent;

    public LikeTask(int kind, SocialActionReceiver receiver, Intent intent) {
        this.kind = kind;
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public final void run() {
        String id = intent.getStringExtra("id");
        receiver.onLikeChanged.invoke(id == null ? "" : id, intent.getBooleanExtra("state", false));
    }
}
