package d6;

import com.google.android.exoplayer2.util.Clock;

/** ExoPlayer's AnalyticsCollector under its shortened name, on the system clock. */
public class a_2 extends com.google.android.exoplayer2.analytics.AnalyticsCollector {
    public a_2() {
        super(Clock.DEFAULT);
    }
}
