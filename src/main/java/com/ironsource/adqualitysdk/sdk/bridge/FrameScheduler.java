/*
 * Process-wide singleton that runs the registered callbacks once per display frame on the main
 * thread. addTask and removeTask change the task set through queued background tasks. postFrame
 * starts a FrameTask loop when tasks exist, and clearing the scheduled flag on activity pause ends
 * that loop. registerActivityListener installs a lifecycle listener whose resume calls postFrame
 * again, restarting the loop after a pause.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;

public final class FrameScheduler {
    /**
     * Created lazily by getInstance; the constructor is private, so getInstance is the only way
     * in.
     */
    public static FrameScheduler instance;
    public boolean scheduled;
    public Choreographer.FrameCallback frameCallback;
    public ActivityCallbacks listener;
    public HashSet<CompletionCallback> tasks = new HashSet<>();
    public Handler handler;

    private FrameScheduler() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The synchronized method and the inner block both lock FrameScheduler.class, so concurrent
     * first calls still build just one instance.
     */
    public static synchronized FrameScheduler getInstance() {
        FrameScheduler frameScheduler;
        synchronized (FrameScheduler.class) {
            if (instance == null) {
                instance = new FrameScheduler();
            }
            frameScheduler = instance;
        }
        return frameScheduler;
    }

    public static void postFrame(FrameScheduler frameScheduler) {
        // The scheduled check stops a second FrameTask loop from starting while one is running. An
        // empty task set schedules nothing and leaves the flag false.
        if (!frameScheduler.scheduled) {
            HashSet hashSet = new HashSet(frameScheduler.tasks);
            if (!hashSet.isEmpty()) {
                frameScheduler.scheduled = true;
                MediaContent.runOrPostBackground(new FrameTask(frameScheduler));
            }
        }
    }

    public final synchronized void registerActivityListener() {
        MediaContent.runOrPostBackground(new ActivityRegisterTask(this));
    }

    public final void addTask(CompletionCallback completionCallback) {
        MediaContent.runOrPostBackground(new AddTaskTask(this, completionCallback));
    }

    public final void removeTask(CompletionCallback completionCallback) {
        MediaContent.runOrPostBackground(new RemoveTaskTask(this, completionCallback));
    }
}
