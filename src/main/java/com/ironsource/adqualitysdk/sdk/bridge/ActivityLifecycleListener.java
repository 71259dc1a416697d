/*
 * Extends the platform activity lifecycle callbacks with separate stopped and paused
 * notifications, each given the affected activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
    void onStopped(Activity activity);

    void onPaused(Activity activity);
}
