/*
 * Adapts a callback for java.util.Timer: each time the task fires, run calls the callback's a
 * method.
 */
package timer;

import com.ironsource.mediationsdk.b.a_2;

import java.util.TimerTask;

public final class AdTimerTask extends TimerTask {
    public a_2 callback;

    public AdTimerTask(a_2 callback) {
        this.callback = callback;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.callback.a();
    }
}
