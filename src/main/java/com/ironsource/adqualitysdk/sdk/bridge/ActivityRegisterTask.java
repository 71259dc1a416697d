/*
 * Creates the scheduler's ActivityListener and then posts an ActivityUnregisterTask to the
 * main-thread handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ActivityRegisterTask extends Task2 {
    public final FrameScheduler owner;

    public ActivityRegisterTask(FrameScheduler frameScheduler) {
        this.owner = frameScheduler;
    }

    @Override
    public final void onDone() {
        // The null check makes later runs do nothing, so the first listener is never replaced and
        // the follow-up task is posted only once.
        if (this.owner.listener == null) {
            this.owner.listener = new ActivityListener(this);
            this.owner.handler.post(new ActivityUnregisterTask(this));
        }
    }
}
