/*
 * Removes a callback from the scheduler's task set. The scheduled flag is left alone, so with an
 * empty set the frame loop keeps requesting frames until a pause clears the flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RemoveTaskTask extends Task2 {
    public CompletionCallback task;
    public FrameScheduler owner;

    public RemoveTaskTask(FrameScheduler frameScheduler, CompletionCallback completionCallback) {
        this.owner = frameScheduler;
        this.task = completionCallback;
    }

    @Override
    public final void onDone() {
        this.owner.tasks.remove(this.task);
    }
}
