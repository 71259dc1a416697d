/*
 * Counts started activities across the app to tell when it comes to the foreground and when it
 * leaves it. onActivityStarted acts only on the count going from 0 to 1. It then refreshes the
 * stored app-open info, cancels a pending background task or adds up its time, and may log an
 * "action 52" stat event. onActivityStopped acts when the count returns to 0: it records the pause
 * time and may schedule a RecaptureTaskRunner. Both methods share the app's activeActivityCount
 * and DelayedTaskState, so every start must be matched by a stop for the count to stay correct.
 */
package app.attribution;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;

import androidx.core.app.NotificationManagerCompat;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.MainActivity;
import com.garrato.karaoke.ui.activity.WakeUpActivity;

import app.media.DelayedTaskState;
import app.media.RemoteConfigManager;

import app.model2.AppOpenInfo;

import app.api2.SessionSettings;

import app.stats.StatLogger;

import presenter.callbacks.RecaptureTaskRunner;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final ZkApp app;

    public ActivityLifecycleTracker(ZkApp zkApp) {
        this.app = zkApp;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Any activity other than WakeUpActivity sets running. Creating a WakeUpActivity clears
        // it, which stops onActivityStopped from scheduling the task and suppresses the return
        // event in onActivityStarted.
        this.app.delayedTaskState.running = !(activity instanceof WakeUpActivity);
        if (activity instanceof MainActivity) {
            this.app.mainActivityCreated = true;
            // An intent queued on the app before MainActivity existed is started from the new
            // MainActivity, then cleared so it is delivered only once.
            Intent intent = this.app.pendingIntent;
            if (intent != null) {
                activity.startActivity(intent);
                this.app.pendingIntent = null;
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the change from 0 to 1 counts as entering the foreground; a second activity
        // starting while one is already visible skips everything below.
        int count = this.app.activeActivityCount + 1;
        this.app.activeActivityCount = count;
        if (count == 1) {
            Context appContext = ZkApp.appContext;
            SessionSettings settings = ZkApp.Companion.getAppComponent().getSettings();
            Context context = ZkApp.Companion.getContext();
            boolean systemNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            boolean notificationEnabled = settings.getPlayerSettings().getNotificationEnabled();
            AppOpenInfo openInfo = settings.getAppOpenInfo();
            // The session id is renewed and both notification flags are stored: the system
            // permission and the in-app player setting. The updated object is then written back
            // through setAppOpenInfo.
            openInfo.updateSessionId();
            openInfo.updateNotificationStatus(systemNotificationsEnabled, notificationEnabled);
            settings.setAppOpenInfo(openInfo);
            DelayedTaskState delayedTaskState = this.app.delayedTaskState;
            long elapsedTime = 0;
            // This is the time spent in the background since the last stop, or 0 if startTime was
            // never set. For example, pauseTime 10,000 and now 25,000 give 15,000.
            long stateDuration = delayedTaskState.startTime > 0 ? System.currentTimeMillis() - delayedTaskState.pauseTime : 0;
            RecaptureTaskRunner task = delayedTaskState.task;
            // With no task recorded, a fresh run starts: startTime is reset and elapsedTime ends
            // at 0. Otherwise the pending task is removed so it cannot fire while the app is
            // visible, and the background time is added to the accumulated elapsedTime.
            if (task == null) {
                delayedTaskState.startTime = System.currentTimeMillis();
            } else {
                delayedTaskState.handler.removeCallbacks(task);
                elapsedTime = delayedTaskState.elapsedTime + stateDuration;
            }
            delayedTaskState.elapsedTime = elapsedTime;
            long pauseDuration = System.currentTimeMillis() - delayedTaskState.pauseTime;
            // Lazily creates the shared remote config instance.
            if (RemoteConfigManager.instance == null) {
                synchronized (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfigManager.class)) {
                    // The second check inside the lock covers another thread creating the instance
                    // between the first check and taking the lock, so only one RemoteConfigManager
                    // is ever stored.
                    if (RemoteConfigManager.instance == null) {
                        RemoteConfigManager.instance = new RemoteConfigManager();
                    }
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }
            }
            RemoteConfigManager remoteConfig = RemoteConfigManager.instance;
            kotlin.jvm.internal.Intrinsics.checkNotNull(remoteConfig);
            // The event is logged only when the time away exceeds "logA52_bg_waiting_period" and
            // the state is running. For example, a period of 1,800,000 ms and 40 minutes away logs
            // it.
            if (pauseDuration > remoteConfig.getLong("logA52_bg_waiting_period") && delayedTaskState.running) {
                SessionSettings currentSettings = ZkApp.Companion.getSettings();
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("action", "52");
                // lastActive is read before setLastA52Timestamp overwrites it with now, so each
                // event reports the time of the event before it.
                params.put("lastActive", String.valueOf(currentSettings.getLastA52Timestamp()));
                StatLogger.api.setTagCache(params);
                currentSettings.setLastA52Timestamp(System.currentTimeMillis());
                // The debug toast shows in addition only when the tracking settings enable it.
                if (StatLogger.config.getTrackingEvents().getLastA52()) {
                    StatLogger.showDebugToast(params);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        ZkApp zkApp = this.app;
        int count = zkApp.activeActivityCount - 1;
        zkApp.activeActivityCount = count;
        if (count == 0) {
            DelayedTaskState delayedTaskState = zkApp.delayedTaskState;
            delayedTaskState.pauseTime = System.currentTimeMillis();
            if (delayedTaskState.running) {
                RecaptureTaskRunner recaptureTaskRunner = new RecaptureTaskRunner(1, delayedTaskState);
                Handler handler = delayedTaskState.handler;
                // Lazily creates the shared remote config instance.
                if (RemoteConfigManager.instance == null) {
                    synchronized (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfigManager.class)) {
                        if (RemoteConfigManager.instance == null) {
                            RemoteConfigManager.instance = new RemoteConfigManager();
                        }
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    }
                }
                RemoteConfigManager remoteConfig = RemoteConfigManager.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNull(remoteConfig);
                // The task runs only if the app stays in the background for the
                // "tia_bg_waiting_period" delay, in ms. A start before then removes it in
                // onActivityStarted.
                handler.postDelayed(recaptureTaskRunner, remoteConfig.getLong("tia_bg_waiting_period"));
                // The task is stored so the next onActivityStarted can remove it from the handler
                // and treat the run as continuing.
                delayedTaskState.task = recaptureTaskRunner;
            }
        }
    }
}
