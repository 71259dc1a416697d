package app.reply;

import android.content.Intent;

import app.broadcast.SocialActionReceiver;

/**
 * Posted by SocialActionReceiver for a REPLY broadcast: hands the comment id and its new reply
 * count ("state") to the receiver's reply-count callback. A missing id becomes "" and a missing
 * count 0.
 */
public final class ReplyTask implements Runnable {
    public final int kind;
    public final SocialActionReceiver receiver;
    public final Intent intent;

    public ReplyTask(int kind, SocialActionReceiver receiver, Intent intent) {
        this.kind = kind;
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public final void run() {
        String id = intent.getStringExtra("id");
        receiver.onRemoved.invoke(id == null ? "" : id, intent.getIntExtra("state", 0));
    }
}
