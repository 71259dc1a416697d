/*
 * TimerTask that, each time the Timer fires it, calls run() on the d field of its target.
 */
package app.timer;

import java.util.TimerTask;

public final class ForwardingTimerTask extends TimerTask {
    public com.ironsource.lifecycle.a.a_2 target;

    @Override
    public final void run() {
        this.target.d.run();
    }

    public ForwardingTimerTask(com.ironsource.lifecycle.a.a_2 target) {
        this.target = target;
    }
}
