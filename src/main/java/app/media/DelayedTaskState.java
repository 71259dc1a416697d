/*
 * A mutable holder for a delayed task's start, elapsed and pause times, its runner and its
 * Handler. running starts as true.
 */
package app.media;

import android.os.Handler;

import presenter.callbacks.RecaptureTaskRunner;

public final class DelayedTaskState {
    public long startTime;
    public long elapsedTime;
    public long pauseTime;
    public RecaptureTaskRunner task;
    public final Handler handler;
    public boolean running = true;

    public DelayedTaskState(Handler handler) {
        this.handler = handler;
    }
}
