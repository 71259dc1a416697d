package c6;

import com.google.android.exoplayer2.Timeline;

/** ExoPlayer's Timeline under its shortened name, handing on to the timeline it wraps. */
public final class t0_2 {
    public final Timeline timeline;

    public t0_2(Timeline timeline) {
        this.timeline = timeline;
    }
}
