/*
 * Adds a callback to the scheduler's task set and then calls postFrame. Because tasks is a
 * HashSet, adding the same callback twice leaves a single entry, and that callback runs once per
 * frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AddTaskTask extends Task2 {
    public CompletionCallback task;
    public FrameScheduler owner;

    public AddTaskTask(FrameScheduler frameScheduler, CompletionCallback completionCallback) {
        this.owner = frameScheduler;
        this.task = completionCallback;
    }

    @Override
    public final void onDone() {
        this.owner.tasks.add(this.task);
        FrameScheduler.postFrame(this.owner);
    }
}
