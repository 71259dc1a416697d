/*
 * Wraps one scheduler callback so FrameTask can post it to the main handler; running it just calls
 * the callback's onDone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PostCallbackTask extends Task2 {
    public CompletionCallback task;

    public PostCallbackTask(CompletionCallback completionCallback) {
        this.task = completionCallback;
    }

    @Override
    public final void onDone() {
        this.task.onDone();
    }
}
