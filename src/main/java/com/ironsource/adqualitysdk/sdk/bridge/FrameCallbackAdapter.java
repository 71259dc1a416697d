/*
 * Bridges Choreographer frame callbacks to a FrameTask: each frame reruns the task, and the task
 * posts this adapter again while the scheduler stays scheduled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public FrameTask owner;

    public FrameCallbackAdapter(FrameTask frameTask) {
        this.owner = frameTask;
    }

    @Override
    public final void doFrame(long j) {
        this.owner.run();
    }
}
