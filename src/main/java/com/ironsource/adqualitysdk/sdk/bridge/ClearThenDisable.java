/*
 * Walks the receiver's listener snapshot without running them, then marks the receiver disabled.
 * DisableThenClear does the same two steps in reverse order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ClearThenDisable extends Task2 {
    public ReceiveTask outer;

    public ClearThenDisable(ReceiveTask receiveTask) {
        this.outer = receiveTask;
    }

    @Override
    public final void onDone() {
        this.outer.receiver.drainListeners();
        NetworkReceiver.updateEnabled(this.outer.receiver, false);
    }
}
