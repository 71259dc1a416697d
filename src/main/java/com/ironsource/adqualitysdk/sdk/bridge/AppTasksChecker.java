/*
 * TaskChecker variant that scans the tasks from ActivityManager.getAppTasks. For each task whose
 * base activity belongs to this app's package, it passes the task's top activity to
 * handleTopActivity. The package match ignores case, and tasks without task info or a base
 * activity are skipped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

public final class AppTasksChecker extends TaskChecker {
    public AppTasksChecker(Context context, ForegroundListener foregroundListener) {
        super(context, foregroundListener);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.TaskChecker
    public final void check() {
        // activityManager and appPackageName are inherited fields of TaskChecker, whose
        // constructor receives the context.
        for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo != null) {
                ComponentName componentName = taskInfo.baseActivity;
                if (componentName != null) {
                    String packageName = componentName.getPackageName();
                    int i = TaskChecker.stateIndex + 125;
                    TaskChecker.nextStateIndex = i % 128;
                    int i2 = i % 2;
                    // Case-insensitive, so "Com.Example" matches "com.example".
                    boolean equalsIgnoreCase = this.appPackageName.equalsIgnoreCase(packageName);
                    int i3 = TaskChecker.stateIndex + 71;
                    TaskChecker.nextStateIndex = i3 % 128;
                    int i4 = i3 % 2;
                    if (equalsIgnoreCase) {
                        handleTopActivity(taskInfo.topActivity);
                    }
                }
            }
        }
    }
}
