/*
 * TaskChecker variant that asks ActivityManager.getRunningTasks for running tasks. For each one
 * whose base activity's package matches this app's package, ignoring case, it passes the task's
 * top activity to handleTopActivity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

public final class RunningTasksChecker extends TaskChecker {
    public RunningTasksChecker(Context context, ForegroundListener foregroundListener) {
        super(context, foregroundListener);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.TaskChecker
    public final void check() {
        // The argument caps the returned list at 10 entries.
        for (ActivityManager.RunningTaskInfo runningTaskInfo : activityManager.getRunningTasks(10)) {
            if (runningTaskInfo != null) {
                String packageName = runningTaskInfo.baseActivity.getPackageName();
                // Advances the shared TaskChecker counters modulo 128 around the comparison.
                int i = (TaskChecker.stateIndex + 125) % 128;
                TaskChecker.nextStateIndex = i;
                int i2 = i % 2;
                boolean equalsIgnoreCase = this.appPackageName.equalsIgnoreCase(packageName);
                int i3 = (TaskChecker.stateIndex + 71) % 128;
                TaskChecker.nextStateIndex = i3;
                int i4 = i3 % 2;
                if (equalsIgnoreCase) {
                    handleTopActivity(runningTaskInfo.topActivity);
                }
            }
        }
    }
}
