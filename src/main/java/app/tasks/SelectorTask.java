package app.tasks;

import app.broadcast.InvitationReceiver;

/**
 * Posted by InvitationReceiver for the new-invitation-frame action: runs the receiver's frame
 * callback on the main looper. The kind argument is ignored.
 */
public final class SelectorTask implements Runnable {
    public final Object target;

    public SelectorTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ((InvitationReceiver) this.target).onNewFrame.invoke();
    }
}
