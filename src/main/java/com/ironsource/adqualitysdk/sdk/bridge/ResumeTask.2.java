/*
 * Delayed task that ActivityResumeDetector posts on each pause. When it runs, it marks the
 * detector as having reported a pause and forwards onPaused, with the stored activity, to the
 * detector's listener if one is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ResumeTask extends Task2 {
    public ActivityResumeDetector detector;
    public Activity activity;

    public ResumeTask(ActivityResumeDetector activityResumeDetector, Activity activity) {
        this.detector = activityResumeDetector;
        this.activity = activity;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        ActivityResumeDetector activityResumeDetector = this.detector;
        // Set even without a listener, so the next resume still clears the flag.
        activityResumeDetector.resumed = true;
        if (activityResumeDetector.listener != null) {
            this.detector.listener.onPaused(this.activity);
        }
    }
}
