/*
 * One step of the frame loop. While the scheduler is scheduled, it posts each task from a snapshot
 * to the main handler and requests the next Choreographer frame, which reruns this step. Otherwise
 * it drops the frame callback, which ends the loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

import java.util.HashSet;
import java.util.Iterator;

public final class FrameTask extends Task2 {
    public FrameScheduler owner;

    public FrameTask(FrameScheduler frameScheduler) {
        this.owner = frameScheduler;
    }

    @Override
    public final void onDone() {
        if (this.owner.scheduled) {
            // Iterating a copy means tasks added or removed during this pass take effect on the
            // next frame.
            HashSet hashSet = new HashSet(this.owner.tasks);
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                this.owner.handler.post(new PostCallbackTask((CompletionCallback) it.next()));
            }
            if (this.owner.frameCallback == null) {
                // The adapter is built once and reused, so each frame posts the same callback
                // object.
                this.owner.frameCallback = new FrameCallbackAdapter(this);
            }
            Choreographer.getInstance().postFrameCallback(this.owner.frameCallback);
        } else {
            this.owner.frameCallback = null;
        }
    }
}
