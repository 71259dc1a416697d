/*
 * Queued on each activity resume. It calls postFrame, which restarts the frame loop only when the
 * loop is not already scheduled and tasks exist.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResumeTask extends Task2 {
    public ActivityListener outer;

    public ResumeTask(ActivityListener activityListener) {
        this.outer = activityListener;
    }

    @Override
    public final void onDone() {
        FrameScheduler.postFrame(this.outer.outer.owner);
    }
}
