/*
 * Marks the receiver disabled first and only then walks its listener snapshot, so isEnabled
 * already returns false during the walk.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DisableThenClear extends Task2 {
    public ReceiveTask outer;

    public DisableThenClear(ReceiveTask receiveTask) {
        this.outer = receiveTask;
    }

    @Override
    public final void onDone() {
        NetworkReceiver.updateEnabled(this.outer.receiver, false);
        this.outer.receiver.drainListeners();
    }
}
