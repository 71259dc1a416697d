/*
 * Queued on each activity pause. It queues ClearPendingFlag for the scheduler, so the frame loop
 * stops at its next step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PauseTask extends Task2 {
    public ActivityListener outer;

    public PauseTask(ActivityListener activityListener) {
        this.outer = activityListener;
    }

    @Override
    public final void onDone() {
        MediaContent.runOrPostBackground(new ClearPendingFlag(this.outer.outer.owner));
    }
}
