/*
 * Runs on the main-thread handler. It unregisters the scheduler's current listener from
 * ActivityTracker, then queues ActivityUnregisterDone so a frame can be posted afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ActivityUnregisterTask extends Task2 {
    public final ActivityRegisterTask outer;

    public ActivityUnregisterTask(ActivityRegisterTask activityRegisterTask) {
        this.outer = activityRegisterTask;
    }

    @Override
    public final void onDone() {
        ActivityTracker.getInstance().unregisterCallback(this.outer.owner.listener);
        MediaContent.runOrPostBackground(new ActivityUnregisterDone(this));
    }
}
