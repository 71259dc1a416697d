/*
 * Repeating task that drives a TaskChecker. Each run calls check and, while the checker reports it
 * is running, reposts itself on the checker's handler 50 ms later. Polling therefore ends on the
 * first run after isRunning turns false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

public final class PollTask extends Task2 {
    public TaskChecker checker;

    public PollTask(TaskChecker taskChecker) {
        this.checker = taskChecker;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        // The check always runs once before the running state is tested, so even a stopped checker
        // is polled one last time.
        this.checker.check();
        if (this.checker.isRunning()) {
            TaskChecker taskChecker = this.checker;
            int nextStateIndex = TaskChecker.nextStateIndex;
            int i = nextStateIndex + 43;
            TaskChecker.stateIndex = i % 128;
            boolean odd = i % 2 != 0;
            Handler handler = taskChecker.handler;
            if (odd) {
                int i2 = 65 / 0;
            }
            nextStateIndex += 19;
            TaskChecker.stateIndex = nextStateIndex % 128;
            if (nextStateIndex % 2 != 0) {
                throw null;
            }
            // Reposting the same instance at 50 ms intervals polls about twenty times a second.
            handler.postDelayed(this, 50L);
        }
    }
}
