/*
 * Clears the scheduler's scheduled flag, so the next FrameTask step requests no further frame and
 * drops frameCallback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ClearPendingFlag extends Task2 {
    public FrameScheduler owner;

    public ClearPendingFlag(FrameScheduler frameScheduler) {
        this.owner = frameScheduler;
    }

    @Override
    public final void onDone() {
        this.owner.scheduled = false;
    }
}
