/*
 * Passes a count read by a CountEventsTask to that task's callback; CountEventsTask posts it to
 * the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CountResultTask extends Task2 {
    public int count;
    public CountEventsTask outer;

    public CountResultTask(CountEventsTask outer, int count) {
        this.outer = outer;
        this.count = count;
    }

    @Override
    public final void run() {
        outer.callback.onCountReady(count);
    }
}
