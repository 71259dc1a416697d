/*
 * Last step after the listener is unregistered: it reaches the scheduler through the outer task
 * chain and calls postFrame, which starts a frame only if tasks are pending.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ActivityUnregisterDone extends Task2 {
    public ActivityUnregisterTask outer;

    @Override
    public final void onDone() {
        FrameScheduler.postFrame(this.outer.outer.owner);
    }

    public ActivityUnregisterDone(ActivityUnregisterTask activityUnregisterTask) {
        this.outer = activityUnregisterTask;
    }
}
