/*
 * Marks the receiver enabled, then runs each listener from a snapshot, so isEnabled already
 * returns true while the listeners run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class EnableThenStop extends Task2 {
    public ReceiveTask outer;

    public EnableThenStop(ReceiveTask receiveTask) {
        this.outer = receiveTask;
    }

    @Override
    public final void onDone() {
        NetworkReceiver.updateEnabled(this.outer.receiver, true);
        this.outer.receiver.notifyListeners();
    }
}
