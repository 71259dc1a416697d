/*
 * Adapts a plain Runnable to Task2 by running it when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RunnableTask extends Task2 {
    public Runnable task;

    public RunnableTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }
}
