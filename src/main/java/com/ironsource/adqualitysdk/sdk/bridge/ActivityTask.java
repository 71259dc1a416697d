/*
 * Deferred task that, when executed, passes the Activity captured at construction to
 * DeviceInfo3.initializeFromActivity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityTask extends BaseTask {
    public Activity hasStarted;

    public ActivityTask(Activity activity) {
        this.hasStarted = activity;
    }

    @Override
    public final void execute() {
        DeviceInfo3.initializeFromActivity(this.hasStarted);
    }
}
