/*
 * Activity lifecycle callback that, on each pause or resume, hands a task to
 * MediaContent.runOrPostBackground. A pause leads to clearing the scheduler's scheduled flag, and
 * a resume leads to posting a frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityListener extends ActivityCallbacks {
    public final ActivityRegisterTask outer;

    @Override
    public final void onActivityPaused(Activity activity) {
        MediaContent.runOrPostBackground(new PauseTask(this));
    }

    public ActivityListener(ActivityRegisterTask activityRegisterTask) {
        this.outer = activityRegisterTask;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        MediaContent.runOrPostBackground(new ResumeTask(this));
    }
}
