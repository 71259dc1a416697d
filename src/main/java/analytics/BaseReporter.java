package analytics;

import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import java.util.HashMap;

/**
 * Stamps each event with the current time in epoch milliseconds when it is reported.
 */
public abstract class BaseReporter {
    public final d_2 tracker;

    public BaseReporter(d_2 tracker) {
        this.tracker = tracker;
    }

    /**
     * report event
     * @param type event type
     * @param params to be reported for the event
     */
    public final void report(b_2 type, HashMap params) {
        tracker.b(type, params, System.currentTimeMillis());
    }
}
