/*
 * Runs on a looper on behalf of a LocalBroadcastHub. On MSG_SHOW it takes the owner's pending
 * action list as an array snapshot and clears the list, both under the owner's receiversByFilter
 * monitor. Any other message code goes to the default Handler handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class HubHandler extends Handler {

    /**
     * Message code that triggers draining of the owner's pending actions; any other code is passed
     * to the base Handler.
     */
    final static int MSG_SHOW = 1;
    public LocalBroadcastHub owner;

    public HubHandler(final LocalBroadcastHub owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        {
            if (msg.what == MSG_SHOW) {
                while (true) {
                    final int size;
                    final LocalBroadcastHub.PendingAction[] actions;
                    // Uses the same monitor that unregister and dispatch hold, so the size check,
                    // copy and clear happen as one step; the loop returns as soon as the list is
                    // found empty.
                    synchronized (owner.receiversByFilter) {
                        size = owner.pendingActions.size();
                        if (size <= 0) {
                            return;
                        }
                        actions = new LocalBroadcastHub.PendingAction[size];
                        owner.pendingActions.toArray(actions);
                        owner.pendingActions.clear();
                    }
                    if (size > 0) {
                        LocalBroadcastHub.PendingAction action = actions[0];
                        throw null;
                    }
                }
            } else {
                super.handleMessage(msg);
            }
        }
    }
}
