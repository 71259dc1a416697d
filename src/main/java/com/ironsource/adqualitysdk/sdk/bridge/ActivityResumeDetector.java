/*
 * Reports pauses of the app's activities that last a while, and the resume that follows, to an
 * ActivityPauseListener. The constructor registers a lifecycle adapter with ActivityTracker. Each
 * pause posts a ResumeTask on a main-looper handler with a 500 ms delay, and every other lifecycle
 * callback clears pending posts, so only a pause followed by no other callback within that window
 * reaches the task. ResumeTask sets the shared resumed flag and calls onPaused; the next
 * onActivityResumed sees the flag, clears it and calls onResumed. Call stop to cancel pending work
 * and unregister.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityResumeDetector {
    public Handler handler;
    public ActivityPauseListener listener;
    public ActivityLifecycleAdapter lifecycleCallbacks;
    /**
     * Set by ResumeTask once a delayed pause has fired, so onResumed is sent only for a resume
     * that follows a reported pause.
     */
    public boolean resumed = false;

    public ActivityResumeDetector(ActivityPauseListener activityPauseListener) {
        this.listener = activityPauseListener;
        // Bound to the main looper so the delayed tasks run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        final ActivityResumeDetector detector = this;
        this.lifecycleCallbacks = new ActivityLifecycleAdapter() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                // Passing null removes every pending callback and message on this handler,
                // cancelling any queued ResumeTask.
                detector.handler.removeCallbacksAndMessages(null);
            }

            @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityDestroyed(Activity activity) {
                detector.handler.removeCallbacksAndMessages(null);
            }

            @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityPaused(Activity activity) {
                // Example: a pause at t followed by a resume at t+200 ms cancels the task, so no
                // onPaused is sent; if no callback arrives by t+500 ms, the task runs and reports
                // the pause.
                detector.handler.postDelayed(new ResumeTask(detector, activity), 500L);
            }

            @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityResumed(Activity activity) {
                if (detector.resumed) {
                    detector.resumed = false;
                    if (detector.listener != null) {
                        detector.listener.onResumed(activity);
                    }
                }
                // Clears pending tasks after the flag check, so a quick pause-resume pair produces
                // no notification at all.
                detector.handler.removeCallbacksAndMessages(null);
            }

            @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                detector.handler.removeCallbacksAndMessages(null);
            }

            @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityStarted(Activity activity) {
                detector.handler.removeCallbacksAndMessages(null);
            }

            @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityStopped(Activity activity) {
                detector.handler.removeCallbacksAndMessages(null);
            }
        };
        ActivityTracker.getInstance().register(this.lifecycleCallbacks);
    }

    public final void stop() {
        // Cancels pending tasks first; the null check and reset make repeated calls unregister
        // only once.
        this.handler.removeCallbacksAndMessages(null);
        if (this.lifecycleCallbacks != null) {
            ActivityTracker.getInstance().unregister(this.lifecycleCallbacks);
            this.lifecycleCallbacks = null;
        }
    }
}
